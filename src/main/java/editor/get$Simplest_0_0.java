package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * Of a list of candidate transformation lists, the simplest: the one of the highest weight (the
 * product of its weights), the first of them on a tie. Candidates that cannot be weighed are
 * passed over; fails when none is left.
 */
public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("getSimplest_0_0");
    IStrategoTerm simplest = null;
    IStrategoTerm highest = null;
    for(IStrategoTerm candidate : term.getTermType() == IStrategoTerm.LIST ? term.getAllSubterms() : new IStrategoTerm[0])
    {
      IStrategoTerm weight = weight_0_0.instance.invoke(context, candidate);
      if(weight != null && (highest == null || gt_0_0.instance.invoke(context, context.getFactory().makeTuple(weight, highest)) != null))
      {
        simplest = candidate;
        highest = weight;
      }
    }
    if(simplest == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return simplest;
  }
}
