/*
 * Replaces any input with the shared term editor_2.const473 and keeps no state, so one instance
 * serves every call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1057 extends Strategy 
{ 
  public static final lifted1057 instance = new lifted1057();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const473;
    return term;
  }
}
