package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_1_0;

/**
 * Starts a child process that does the work, s1 then s2, and then srunnable on the term
 * (lifted1109); the parent goes on at once with (pid, term).
 */
public class fork_3_0 extends Strategy 
{ 
  public static fork_3_0 instance = new fork_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy srunnable) {
    context.push("fork_3_0");
    lifted1109 child = new lifted1109();
    child.s1 = s1;
    child.s2 = s2;
    child.srunnable = srunnable;
    term = fork_1_0.instance.invoke(context, term, child);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
