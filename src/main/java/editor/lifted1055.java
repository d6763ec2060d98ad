package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1055 extends Strategy 
{ 
  public static final lifted1055 instance = new lifted1055();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the debug prefix when an equal object is there already.
    term = editor_2.const612;
    return term;
  }
}
