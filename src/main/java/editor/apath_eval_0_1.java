/*
 * Checks that apath is an editor_2._consAPath_1 term. Its argument is then normalized with
 * a_normalize_0_0 and passed to eval_0_1 together with the input term, and that result is
 * returned. The same steps run twice: if the first attempt fails, the second repeats it from the
 * original term, and its outcome decides the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath) {
    context.push("apath_eval_0_1");
    IStrategoTerm original = term;
    IStrategoTerm current = null;
    IStrategoTerm path = null;
    current = term;
    term = apath;
    if ((term.getTermType() == IStrategoTerm.APPL) && (editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())) {
      path = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, path);
      if (term != null) {
        term = eval_0_1.instance.invoke(context, term, current);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    IStrategoTerm retryCurrent = null;
    IStrategoTerm retryPath = null;
    retryCurrent = term;
    term = apath;
    // A non-APath argument fails here without any further calls.
    if ((term.getTermType() != IStrategoTerm.APPL) || (editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())) {
      context.popOnFailure();
      return null;
    }
    retryPath = term.getSubterm(0);
    term = a_normalize_0_0.instance.invoke(context, retryPath);
    // eval_0_1 gets the normalized path as its term and retryCurrent, the input, as its argument;
    // failure of either step fails the call.
    if (term == null || (term = eval_0_1.instance.invoke(context, term, retryCurrent)) == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
