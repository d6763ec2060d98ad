/*
 * Makes a second attempt at running an update by delegating to a new lifted155 that shares this
 * strategy's four references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted162 extends Strategy 
{ 
  TermReference n_206;
  TermReference q_206;
  TermReference r_206;
  TermReference s_206;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second attempt runs the update as the first does.
    lifted155 runUpdate = new lifted155();
    // n_206 becomes the url j_207, q_206 becomes k_207, and r_206 and s_206 become the user and
    // password; these TermReferences are passed, not copied.
    runUpdate.j_207 = n_206;
    runUpdate.k_207 = q_206;
    runUpdate.l_207 = r_206;
    runUpdate.m_207 = s_206;
    // The update string or failure from lifted155 passes through unchanged.
    term = runUpdate.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
