package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1014 extends Strategy 
{ 
  public static final lifted1014 instance = new lifted1014();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An item of a Delete as its SQL text, as lifted1013 renders an item of an Insert.
    term = lifted1013.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
