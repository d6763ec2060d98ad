package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted901 extends Strategy 
{ 
  TermReference a_446;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Binds a_446 to the term, or matches it against the bound value; the term stays.
    if(a_446.value == null)
    {
      a_446.value = term;
    }
    else if(a_446.value != term && !a_446.value.match(term)) return null;
    return term;
  }
}
