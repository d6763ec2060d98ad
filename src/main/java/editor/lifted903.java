package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted903 extends Strategy 
{ 
  TermReference f_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second attempt looks for the annotation as the first does.
    lifted902 named = new lifted902();
    named.f_698 = f_698;
    term = named.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
