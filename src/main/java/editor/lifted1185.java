/*
 * Derives a substitution candidate from the current term with f_600, then checks it against the
 * bound in g_600 via bound$On$Weight_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1185 extends Strategy 
{ 
  TermReference f_600;
  TermReference g_600;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The candidate that substitutes the node, when it stays within the bound.
    if(f_600.value == null || g_600.value == null) return null;
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, f_600.value);
    // The short-circuit || skips the bound check when the derivation failed; either failure
    // returns null.
    if(term == null || (term = bound$On$Weight_0_1.instance.invoke(context, term, g_600.value)) == null) return null;
    return term;
  }
}
