/*
 * Evaluates apath against the input term. If that fails, errf_0_1 is called on apath with
 * editor_2.const481, and its result is used instead. The input term, bs and that result then go to
 * transform$At$Each_1_1, whose result is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy bs, IStrategoTerm apath) {
    context.push("atLocator_1_1");
    IStrategoTerm original = null;
    original = term;
    term = apath_eval_0_1.instance.invoke(context, term, apath);
    if (term == null) {
      IStrategoTerm errorPath = null;
      errorPath = apath;
      term = errf_0_1.instance.invoke(context, errorPath, editor_2.const481);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // original is passed because term now holds the evaluation or error result, which becomes the
    // third argument.
    term = transform$At$Each_1_1.instance.invoke(context, original, bs, term);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }

}
