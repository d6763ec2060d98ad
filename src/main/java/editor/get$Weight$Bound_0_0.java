package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The bound kept by set$Weight$Bound, unpacked by aux_$Transformation$Detection$Weight$Bound_0_1;
 * the current term is not read. Fails when none is kept.
 */
public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("getWeightBound_0_0");
    IStrategoTerm stored = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const617, editor_2.constCons37);
    if(stored == null || (term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, stored, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
