/*
 * Keeps the current term only when weight_0_0 succeeds on it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1188 extends Strategy 
{ 
  public static final lifted1188 instance = new lifted1188();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A candidate that can be weighed, as it is.
    IStrategoTerm candidate = term;
    // The weight itself is discarded; only whether it could be computed matters.
    if(weight_0_0.instance.invoke(context, candidate) == null) return null;
    return candidate;
  }
}
