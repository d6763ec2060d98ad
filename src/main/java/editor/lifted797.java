package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted797 extends Strategy 
{ 
  TermReference z_369;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Binds z_369 to the term, or matches it against the bound value; the term stays.
    if(z_369.value == null)
    {
      z_369.value = term;
    }
    else if(z_369.value != term && !z_369.value.match(term)) return null;
    return term;
  }
}
