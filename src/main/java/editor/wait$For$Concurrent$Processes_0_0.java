package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

/**
 * Waits for every child process that CfwProcesses records, and leaves it empty. The term is the
 * result when each child ended with exit status const26; fails, after waiting for all, when one
 * did not.
 */
public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm processes = $Cfw$Processes_0_0.instance.invoke(context, term);
    boolean allDone = true;
    for(IStrategoList rest = processes == null ? null : Term.checkListTail(processes); rest != null && !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm status = waitpid_0_0.instance.invoke(context, rest.head());
      allDone &= status != null && eq_0_0.instance.invoke(context, context.getFactory().makeTuple(status, editor_2.const26)) != null;
    }
    if(dr_set_rule_0_3.instance.invoke(context, term, editor_2.const502, editor_2.constCons37, context.getFactory().makeTuple(editor_2.const503, editor_2.constNil0)) == null || !allDone)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
