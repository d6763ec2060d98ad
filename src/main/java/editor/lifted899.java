package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted899 extends Strategy 
{ 
  public static final lifted899 instance = new lifted899();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Each element goes into the fold as it is.
    return term;
  }
}
