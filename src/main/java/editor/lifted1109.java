package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1109 extends Strategy 
{ 
  Strategy s1;
  Strategy s2;
  Strategy srunnable;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The work of a child process: s1, then s2 on its result, then srunnable on the term.
    IStrategoTerm input = term;
    term = s1.invoke(context, term);
    if(term == null || (term = s2.invoke(context, term)) == null) return null;
    term = srunnable.invoke(context, input);
    if(term == null) return null;
    return term;
  }
}
