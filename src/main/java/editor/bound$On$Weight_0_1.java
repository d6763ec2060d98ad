/*
 * Acts as a filter on weight: it computes the input's weight, compares it with the bound passed as
 * arg0, and returns the original input when the comparison succeeds, or null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    IStrategoTerm original;
    context.push("boundOnWeight_0_1");
    // The input is kept aside because result is overwritten by the weight and the comparison.
    original = current;

    // Succeeds with the input unchanged when its weight exceeds the bound
    result = weight_0_0.instance.invoke(context, original);
    if(result != null) {
      result = factory.makeTuple(result, arg0);
      // With weight 5 and bound 3 the pair (5, 3) passes gt; with (3, 3) or (2, 3) it returns
      // null.
      result = gt_0_0.instance.invoke(context, result);
      if(result != null) {
        result = original;
        context.popOnSuccess();
        return result;
      }

    }

    result = weight_0_0.instance.invoke(context, original);
    if(result != null) {
      result = factory.makeTuple(result, arg0);
      result = gt_0_0.instance.invoke(context, result);
      if(result != null) {
        result = original;
        context.popOnSuccess();
        return result;
      }

    }

    context.popOnFailure();
    return null;

  }

}
