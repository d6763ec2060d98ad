/*
 * Delegates to m3$Component2schema_0_1, passing the term held in u_698 as its term argument and
 * returning that call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted987 extends Strategy 
{ 
  TermReference u_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A type of the model gives its list of statements.
    if(u_698.value == null) return null;
    term = m3$Component2schema_0_1.instance.invoke(context, term, u_698.value);
    // If that call fails, or u_698 is unbound, this strategy fails too.
    if(term == null) return null;
    return term;
  }
}
