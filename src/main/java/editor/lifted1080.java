/*
 * Calls substitute$With on the input with the current value of replacement, and fails whenever
 * that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1080 extends Strategy 
{ 
  TermReference replacement;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = substitute$With_0_1.instance.invoke(context, term, replacement.value);
    if(term == null) return null;
    return term;
  }
}
