package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The rule TempFilePool (const269): the list of temporary files that are free to use, stored
 * under constCons37 and unpacked by aux_$Temp$File$Pool_0_1. Fails when it was never set.
 */
public class $Temp$File$Pool_0_0 extends Strategy 
{ 
  public static $Temp$File$Pool_0_0 instance = new $Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("TempFilePool_0_0");
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const269, editor_2.constCons37);
    if(value == null || (term = aux_$Temp$File$Pool_0_1.instance.invoke(context, value, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
