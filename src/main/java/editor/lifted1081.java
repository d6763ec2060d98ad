/*
 * Runs lifted1082's list removal under try, so its result is returned, or the input unchanged if
 * the removal fails. matched is handed down by reference, so a binding made below reaches the
 * caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1081 extends Strategy 
{ 
  TermReference matched;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result = null;
    loop:
    {
      lifted1082 inner = new lifted1082();
      inner.matched = matched;
    
      IStrategoTerm tried = try_1_0.instance.invoke(context, term, inner);
      if (tried == null) break loop;
      result = tried;
      if (true) return result;
    }
    return null;
  }
}
