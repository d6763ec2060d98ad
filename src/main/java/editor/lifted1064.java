package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1064 extends Strategy 
{ 
  TermReference model;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Delegates to advance$Transformation with the bound model; its failure is passed on
    // as null.
    term = advance$Transformation_0_1.instance.invoke(context, term, model.value);
    if(term == null) return null;
    return term;
  }
}
