package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted776 extends Strategy 
{ 
  TermReference g_696;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second attempt looks for the type as the first does.
    lifted775 named = new lifted775();
    named.g_696 = g_696;
    term = named.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
