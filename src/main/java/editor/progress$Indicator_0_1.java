package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.mod_0_0;

/**
 * Counts the steps of a long derivation in the rule ProgressIndicatorCounter (const619, unpacked
 * by aux_$Progress$Indicator$Counter_0_1) and prints the label with the count after every
 * const621 of them. The term is the result, unchanged.
 */
public class progress$Indicator_0_1 extends Strategy 
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm label) {
    context.push("progressIndicator_0_1");
    IStrategoTerm stored = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const619, editor_2.constCons37);
    IStrategoTerm count = stored == null ? null : aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, stored, term);
    count = inc_0_0.instance.invoke(context, count == null ? editor_2.const26 : count);
    dr_set_rule_0_3.instance.invoke(context, term, editor_2.const619, editor_2.constCons37, context.getFactory().makeTuple(editor_2.const620, count));
    IStrategoTerm rest = mod_0_0.instance.invoke(context, context.getFactory().makeTuple(count, editor_2.const621));
    if(rest != null && ((IStrategoInt)rest).intValue() == 0)
    {
      err_0_1.instance.invoke(context, count, label);
    }
    context.popOnSuccess();
    return term;
  }
}
