/*
 * Discards its input term and always succeeds with editor_2.const596, whatever was passed in.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted964 extends Strategy 
{ 
  /**
   * The strategy has no fields, so this single instance serves every caller.
   */
  public static final lifted964 instance = new lifted964();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the debug prefix const596.
    term = editor_2.const596;
    return term;
  }
}
