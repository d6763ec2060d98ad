package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1058 extends Strategy 
{ 
  TermReference name;
  TermReference value;
  TermReference type;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Forwards the current name, value and type bindings; a failing query$Cache$Put makes this
    // strategy fail.
    term = query$Cache$Put_0_3.instance.invoke(context, term, name.value, value.value, type.value);
    if(term == null) return null;
    return term;
  }
}
