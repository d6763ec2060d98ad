package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1016 extends Strategy 
{ 
  public static final lifted1016 instance = new lifted1016();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second attempt renders an item as the first does.
    term = lifted1014.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
