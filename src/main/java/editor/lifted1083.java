/*
 * Succeeds with the input unchanged when it fits matched, and fails otherwise. An unbound matched
 * is set to the term being tested; after that, only that same object or a structurally matching
 * term passes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1083 extends Strategy 
{ 
  TermReference matched;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm current = null;

    IStrategoTerm result = null;
    loop:
    {
      current = term;
      if(matched.value == null)
      {
        matched.value = current;
      }
      else if(matched.value != current && !matched.value.match(current)) break loop;
      result = term;
      if (true) return result;
    }
    return null;
  }
}
