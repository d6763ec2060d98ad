package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted218 extends Strategy 
{ 
  TermReference t_692;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The object list of the bundle with the object t_692 added.
    if(t_692.value == null) return null;
    term = add$Object_0_1.instance.invoke(context, term, t_692.value);
    if(term == null) return null;
    return term;
  }
}
