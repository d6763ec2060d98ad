/*
 * Replaces any term it is given with the constant editor_2.const607, reading neither the input
 * term nor the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1105 extends Strategy 
{ 
  public static final lifted1105 instance = new lifted1105();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the debug prefix after it.
    term = editor_2.const607;
    return term;
  }
}
