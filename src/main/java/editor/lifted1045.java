package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1045 extends Strategy 
{ 
  public static final lifted1045 instance = new lifted1045();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the debug prefix when the key was changed.
    term = editor_2.const473;
    return term;
  }
}
