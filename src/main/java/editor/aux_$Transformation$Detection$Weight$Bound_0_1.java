package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second child of a two-element tuple keyed by the string below. A different key,
 * arity or term type fails, and the argument is unused.
 */
public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
  public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0) {
    IStrategoTerm value = null;
    if(current.getTermType() == IStrategoTerm.TUPLE) {
      if(current.getSubtermCount() == 2) {
        IStrategoTerm key = current.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING) {
          if("0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)key).stringValue())) {
            value = current.getSubterm(1);
            current = value;
            return current;
          }

        }

      }

    }

    // Pushing and then popping at once leaves the context stack balanced on failure.
    context.push("aux_TransformationDetectionWeightBound_0_1");
    context.popOnFailure();
    return null;

  }

}
