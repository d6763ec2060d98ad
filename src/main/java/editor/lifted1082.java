/*
 * Applies remove-all with lifted1083 as its test, dropping each list element the test accepts. The
 * test accepts an element only when it fits matched, which the test binds if it is still unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class lifted1082 extends Strategy 
{ 
  TermReference matched;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result = null;
    loop:
    {
      lifted1083 inner = new lifted1083();
      inner.matched = matched;
    
      IStrategoTerm remaining = remove_all_1_0.instance.invoke(context, term, inner);
      if (remaining == null) break loop;
      result = remaining;
      if (true) return result;
    }
    return null;
  }
}
