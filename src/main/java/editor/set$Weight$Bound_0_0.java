package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Keeps the bound (the current term) for the derivation that follows, in the rule
 * TransformationDetectionWeightBound (const617) as (const618, bound). The bound is the result.
 */
public class set$Weight$Bound_0_0 extends Strategy 
{ 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("setWeightBound_0_0");
    if(dr_set_rule_0_3.instance.invoke(context, term, editor_2.const617, editor_2.constCons37, context.getFactory().makeTuple(editor_2.const618, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
