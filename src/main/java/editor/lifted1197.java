package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1197 extends Strategy 
{ 
  Strategy y_604;
  TermReference x_604;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // On the candidates so far: with the result of y_604 on x_604 in front, when it succeeds.
    if(x_604.value == null) return null;
    term = add$Result$To$List_1_1.instance.invoke(context, term, y_604, x_604.value);
    if(term == null) return null;
    return term;
  }
}
