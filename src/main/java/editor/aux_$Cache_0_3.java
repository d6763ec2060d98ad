/*
 * Extracts the value from a single keyed pair: a two-element tuple whose first element is one
 * fixed string yields its second element, and anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second child of a two-element tuple keyed by the string below. The three term
 * arguments are never read.
 */
public class aux_$Cache_0_3 extends Strategy 
{ 
  public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0, IStrategoTerm arg1, IStrategoTerm arg2) {
    IStrategoTerm value = null;
    if(current.getTermType() == IStrategoTerm.TUPLE) {
      if(current.getSubtermCount() == 2) {
        IStrategoTerm key = current.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING) {
          // The key is compared by content, so a pair such as (key, 7) returns 7 while (key, 7, 8)
          // fails.
          if("ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)key).stringValue())) {
            value = current.getSubterm(1);
            current = value;
            return current;
          }

        }

      }

    }

    // Failure path for every mismatch.
    context.push("aux_Cache_0_3");
    context.popOnFailure();
    return null;

  }

}
