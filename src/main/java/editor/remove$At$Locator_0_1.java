package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Evaluates the locator on the input and removes each located node from the list that holds it
 * (topdown with lifted1081). A located node that is no list element stays. If the locator does not
 * evaluate, errf reports it with const481 and the removal fails.
 */
public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm loc) {
    context.push("removeAtLocator_0_1");
    IStrategoTerm located = apath_eval_0_1.instance.invoke(context, term, loc);
    if(located == null)
    {
      errf_0_1.instance.invoke(context, loc, editor_2.const481);
      context.popOnFailure();
      return null;
    }
    for(IStrategoList rest = Term.checkListTail(located); rest != null && !rest.isEmpty(); rest = rest.tail())
    {
      lifted1081 removal = new lifted1081();
      removal.matched = new TermReference(rest.head());
      term = topdown_1_0.instance.invoke(context, term, removal);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
