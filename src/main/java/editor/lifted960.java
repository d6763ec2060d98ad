/*
 * Discards its input term and always succeeds with editor_2.const594, whatever was passed in.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted960 extends Strategy 
{ 
  /**
   * The strategy has no fields, so this single instance serves every caller.
   */
  public static final lifted960 instance = new lifted960();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the debug prefix const594.
    term = editor_2.const594;
    return term;
  }
}
