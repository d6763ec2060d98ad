package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1046 extends Strategy 
{ 
  TermReference k_556;
  TermReference l_556;
  TermReference k_700;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The object added is cached under its type, the attribute name and its value.
    if(k_556.value == null || l_556.value == null || k_700.value == null) return null;
    term = query$Cache$Put_0_3.instance.invoke(context, term, k_556.value, l_556.value, k_700.value);
    if(term == null) return null;
    return term;
  }
}
