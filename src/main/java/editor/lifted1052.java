package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1052 extends Strategy 
{ 
  TermReference n_555;
  TermReference o_555;
  TermReference k_700;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The object added is cached under its type, the attribute name and its value.
    if(n_555.value == null || o_555.value == null || k_700.value == null) return null;
    term = query$Cache$Put_0_3.instance.invoke(context, term, n_555.value, o_555.value, k_700.value);
    if(term == null) return null;
    return term;
  }
}
