package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted896 extends Strategy 
{ 
  public static final lifted896 instance = new lifted896();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Each element goes into the fold as it is.
    return term;
  }
}
