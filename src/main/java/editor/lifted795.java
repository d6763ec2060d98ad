package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted795 extends Strategy 
{ 
  TermReference x_369;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Binds x_369 to the term, or matches it against the bound value; the term stays.
    if(x_369.value == null)
    {
      x_369.value = term;
    }
    else if(x_369.value != term && !x_369.value.match(term)) return null;
    return term;
  }
}
