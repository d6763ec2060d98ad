package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1015 extends Strategy 
{ 
  public static final lifted1015 instance = new lifted1015();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second attempt renders an item as the first does.
    term = lifted1013.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
