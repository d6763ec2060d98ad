package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The node of the current term (a schema) that the a.path selects: the first of the list that
 * apath_eval gives. Fails when the path selects nothing.
 */
public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath) {
    context.push("getLocation_0_1");
    term = apath_eval_0_1.instance.invoke(context, term, apath);
    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    term = ((IStrategoList)term).head();
    context.popOnSuccess();
    return term;
  }
}
