package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1041 extends Strategy 
{ 
  public static final lifted1041 instance = new lifted1041();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps an attribute that identifies an object, as lifted1039 does.
    term = lifted1039.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
