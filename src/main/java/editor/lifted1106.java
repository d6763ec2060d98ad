package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1106 extends Strategy 
{ 
  public static final lifted1106 instance = new lifted1106();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the debug prefix before a fork that is not waited for.
    term = editor_2.const608;
    return term;
  }
}
