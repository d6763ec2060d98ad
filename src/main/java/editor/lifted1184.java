/*
 * Runs derive$Transformation$Id_0_1 on the current term with the term held by f_600 and returns
 * its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1184 extends Strategy 
{ 
  TermReference f_600;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The candidate of equal terms: no transformation.
    if(f_600.value == null) return null;
    // A null result from this call means failure and is passed on as null.
    term = derive$Transformation$Id_0_1.instance.invoke(context, term, f_600.value);
    if(term == null) return null;
    return term;
  }
}
