package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1153 extends Strategy 
{ 
  TermReference k_590;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps the element itself when the predicate holds for it; a comparison yields a pair,
    // so its result is dropped.
    IStrategoTerm element = term;
    if(k_590.value == null) return null;
    term = eval_0_1.instance.invoke(context, k_590.value, element);
    if(term == null) return null;
    return element;
  }
}
