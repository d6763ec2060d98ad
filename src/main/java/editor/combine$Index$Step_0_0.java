package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The path with its two last steps added into one when both are AbbrIndexStep
 * (combine$Index$Step$F): the next position in a list. Any other path stays as it is.
 */
public class combine$Index$Step_0_0 extends Strategy 
{ 
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("combineIndexStep_0_0");
    IStrategoTerm combined = combine$Index$Step$F_0_0.instance.invoke(context, term);
    context.popOnSuccess();
    return combined == null ? term : combined;
  }
}
