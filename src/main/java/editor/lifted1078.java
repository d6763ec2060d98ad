/*
 * Runs lifted1079 under try, so the input is checked against matched and then given to strategy;
 * if that inner step fails, try returns the input unchanged. Both fields are handed over by
 * reference, so a binding made inside reaches the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1078 extends Strategy 
{ 
  TermReference matched;
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result = null;
    loop:
    {
      lifted1079 inner = new lifted1079();
      inner.strategy = strategy;
      inner.matched = matched;
    
      IStrategoTerm tried = try_1_0.instance.invoke(context, term, inner);
      if (tried == null) break loop;
      result = tried;
      if (true) return result;
    }
    return null;
  }
}
