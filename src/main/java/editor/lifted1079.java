/*
 * Succeeds with strategy's result only when the input fits matched. An unbound matched takes the
 * input as its value, while a bound one must be the same object or match the input structurally.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1079 extends Strategy 
{ 
  TermReference matched;
  Strategy strategy;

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
    
      // The binding is made before strategy runs, so it stays in place even when strategy then
      // fails.
      IStrategoTerm applied = strategy.invoke(context, term);
      if (applied == null) break loop;
      result = applied;
      if (true) return result;
    }
    return null;
  }
}
