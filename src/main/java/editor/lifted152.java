/*
 * Makes a second attempt at running a query by delegating to a new lifted135 that shares this
 * strategy's four references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted152 extends Strategy 
{ 
  TermReference m_204;
  TermReference n_204;
  TermReference o_204;
  TermReference p_204;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second attempt runs the query as the first does.
    lifted135 runQuery = new lifted135();
    // The references are passed on, not copied, so bindings made through runQuery are also seen
    // here; m_204 becomes the url field l_205.
    runQuery.l_205 = m_204;
    runQuery.m_205 = n_204;
    runQuery.n_205 = o_204;
    runQuery.o_205 = p_204;
    // A query result or failure from lifted135 passes through as it is.
    term = runQuery.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
