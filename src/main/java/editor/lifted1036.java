/*
 * Ignores its input term and always yields const623, as lifted1035 does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1036 extends Strategy 
{ 
  public static final lifted1036 instance = new lifted1036();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the end message.
    term = editor_2.const623;
    return term;
  }
}
