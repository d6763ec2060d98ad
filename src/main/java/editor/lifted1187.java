/*
 * Derives a constructor candidate by calling derive$Transformation$Cons_0_2 on the current term
 * with the terms in f_600 and g_600.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1187 extends Strategy 
{ 
  TermReference f_600;
  TermReference g_600;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The candidate of two applications of one constructor, argument by argument.
    if(f_600.value == null || g_600.value == null) return null;
    // A null result from the call is returned as null, failing the strategy.
    term = derive$Transformation$Cons_0_2.instance.invoke(context, term, f_600.value, g_600.value);
    if(term == null) return null;
    return term;
  }
}
