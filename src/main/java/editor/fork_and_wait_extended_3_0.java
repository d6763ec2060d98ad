package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

/**
 * Starts a child process that does the work as fork_3_0 does, and waits for it: the term, when
 * the child ended with exit status const26; fails otherwise.
 */
public class fork_and_wait_extended_3_0 extends Strategy 
{ 
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy srunnable) {
    context.push("fork_and_wait_extended_3_0");
    IStrategoTerm input = term;
    term = fork_3_0.instance.invoke(context, term, s1, s2, srunnable);
    if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null || (term = waitpid_0_0.instance.invoke(context, term)) == null
      || eq_0_0.instance.invoke(context, context.getFactory().makeTuple(term, editor_2.const26)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return input;
  }
}
