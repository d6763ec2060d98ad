package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1193 extends Strategy 
{ 
  TermReference k_601;
  TermReference f_601;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The transformations of one argument pair, below the path of the application.
    if(k_601.value == null || f_601.value == null) return null;
    term = derive$Transformation_0_2.instance.invoke(context, term, k_601.value, f_601.value);
    if(term == null) return null;
    return term;
  }
}
