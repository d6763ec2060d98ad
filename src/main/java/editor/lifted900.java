package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted900 extends Strategy 
{ 
  TermReference b_446;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Binds b_446 to the term, or matches it against the bound value; the term stays.
    if(b_446.value == null)
    {
      b_446.value = term;
    }
    else if(b_446.value != term && !b_446.value.match(term)) return null;
    return term;
  }
}
