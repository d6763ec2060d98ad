// Stand-in for the Stratego library strategy try_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** try(s): s, or the term unchanged where s fails. */
public class try_1_0 extends Strategy {
  public static final try_1_0 instance = new try_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    IStrategoTerm r = s1.invoke(context, term);
    return r == null ? term : r;
  }
}
