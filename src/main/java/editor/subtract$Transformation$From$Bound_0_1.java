/*
 * Computes bound divided by the weight of the current term. weight_0_0 runs on the term, the pair
 * (bound, weight) goes to divr_0_0, and its result is returned. If that fails, the same steps are
 * run once more on the original term, and null is returned if this second attempt also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  

  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound) { 
    ITermFactory termFactory = context.getFactory();
  context.push("subtractTransformationFromBound_0_1");
  IStrategoTerm original = term;
  term = weight_0_0.instance.invoke(context, term);
  if(term != null)
    { 
      term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
      // divr_0_0 divides the first element by the second, so the order of the tuple matters: a
      // bound of 10 and a weight of 4 give 2.5.
      term = divr_0_0.instance.invoke(context, term);
      if(term != null)
        { context.popOnSuccess();
          return term; }
    }
  term = original;
  term = weight_0_0.instance.invoke(context, term);
  if(term == null)
    { context.popOnFailure();
      return null; }
  term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
  term = divr_0_0.instance.invoke(context, term);
  if(term == null)
    { context.popOnFailure();
      return null; }
  
  context.popOnSuccess();
  return term;}
  
}
