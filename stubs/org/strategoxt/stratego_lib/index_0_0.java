// Stand-in for the Stratego library strategy index_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** index: (i, [x1, .., xn]) -> xi, counting from 1; fails out of range. */
public class index_0_0 extends Strategy {
  public static final index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Util.pair(term);
    if (p == null || p[0].getTermType() != IStrategoTerm.INT || p[1].getTermType() != IStrategoTerm.LIST) return null;
    int i = ((IStrategoInt) p[0]).intValue();
    return i < 1 || i > p[1].getSubtermCount() ? null : p[1].getSubterm(i - 1);
  }
}
