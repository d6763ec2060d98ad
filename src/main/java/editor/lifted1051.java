package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1051 extends Strategy 
{ 
  public static final lifted1051 instance = new lifted1051();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the debug prefix when the key was changed.
    term = editor_2.const473;
    return term;
  }
}
