package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1104 extends Strategy 
{ 
  public static final lifted1104 instance = new lifted1104();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the debug prefix before a fork that is waited for.
    term = editor_2.const606;
    return term;
  }
}
