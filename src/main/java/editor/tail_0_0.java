/*
 * Returns the tail of a non-empty list and fails on an empty list or on any term that is not a
 * list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
  public static tail_0_0 instance = new tail_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm result = null;
    if(current.getTermType() == IStrategoTerm.LIST) {
      IStrategoList list = (IStrategoList)current;
      if(list.isEmpty())
        { context.push("tail_0_0"); context.popOnFailure(); result = null ; return result ; } 
      result = list.tail();
      return result;
    } else { context.push("tail_0_0"); context.popOnFailure(); result = null ; return result ; } 
  }
}
