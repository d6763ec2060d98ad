/*
 * Runs adds$Removal on the input with left and right purely as a test and keeps none of its
 * output.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1071 extends Strategy 
{ 
  TermReference left;
  TermReference right;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // succeeds with the input only when adds$Removal fails
    IStrategoTerm orig = term;
    term = adds$Removal_0_2.instance.invoke(context, term, left.value, right.value);
    if(term != null) return null;
    // The failed call left null in term, so the saved input is restored before returning.
    term = orig;
    return term;
  }
}
