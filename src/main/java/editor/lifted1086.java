/*
 * Replaces any input with the shared term editor_2.const482 and keeps no state, so one instance
 * serves every call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1086 extends Strategy 
{ 
  public static final lifted1086 instance = new lifted1086();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const482;
    return term;
  }
}
