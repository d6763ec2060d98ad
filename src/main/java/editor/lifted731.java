package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted731 extends Strategy 
{ 
  public static final lifted731 instance = new lifted731();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The bottom-up pass desugars what the top-down pass left, as lifted729 does.
    term = lifted729.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
