/*
 * Calls insert_before on the input with the current values of inserted and anchor, in that order,
 * and fails whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1085 extends Strategy 
{ 
  TermReference inserted;
  TermReference anchor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = insert_before_0_2.instance.invoke(context, term, inserted.value, anchor.value);
    if(term == null) return null;
    return term;
  }
}
