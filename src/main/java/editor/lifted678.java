package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted678 extends Strategy 
{ 
  public static final lifted678 instance = new lifted678();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The later attempts test each character as the first does.
    term = lifted677.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
