package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The rule CfwProcesses (const502): the ids of the child processes that
 * conditional$Fork$And$Wait has started and not yet waited for, stored under constCons37 and
 * unpacked by aux_$Cfw$Processes_0_1. Fails when it was never set.
 */
public class $Cfw$Processes_0_0 extends Strategy 
{ 
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("CfwProcesses_0_0");
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const502, editor_2.constCons37);
    if(value == null || (term = aux_$Cfw$Processes_0_1.instance.invoke(context, value, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
