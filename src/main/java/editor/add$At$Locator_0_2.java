/*
 * Evaluates the locator b_568 on the input with apath_eval_0_1, using the fallback below when that
 * returns null. It then hands the original input, c_568 and the located value to
 * insert_all_before_0_2 and returns that result. A null from any required step makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm b_568, IStrategoTerm c_568)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm d_568 = null;

    // d_568 keeps the input, since term is replaced by the locator result before
    // insert_all_before_0_2 needs the original.
    d_568 = term;
    term = d_568;

    term = apath_eval_0_1.instance.invoke(context, term, b_568);

    if(term == null)
    {
      // the locator did not evaluate: fall back to errf on the locator
      IStrategoTerm h_568 = null;
      h_568 = b_568;
      term = errf_0_1.instance.invoke(context, h_568, editor_2.const481);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = insert_all_before_0_2.instance.invoke(context, d_568, c_568, term);

    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
