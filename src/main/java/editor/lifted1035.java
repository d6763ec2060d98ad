/*
 * Ignores its input term and always yields the constant const623.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1035 extends Strategy 
{ 
  public static final lifted1035 instance = new lifted1035();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the end message.
    term = editor_2.const623;
    return term;
  }
}
