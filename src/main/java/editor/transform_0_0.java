/*
 * Unpacks a (transformation, target) pair and applies the transformation to the target through
 * transform_0_1, returning its result. A term that is not a 2-tuple, such as a triple or a list,
 * fails with null, and so does a failing transformation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

 @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("transform_0_0");
    IStrategoTerm transformation = null;
    IStrategoTerm target = null;

    // match a pair (transformation, target)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      transformation = term.getSubterm(0);
      target = term.getSubterm(1);
      term = transform_0_1.instance.invoke(context, transformation, target);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure(); return null;
  }
}
