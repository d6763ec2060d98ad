// Stand-in for the Stratego library strategy copy_0_0.
package org.strategoxt.stratego_lib;

import java.util.Arrays;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** copy: (n, t) -> [t, .., t] with n copies. */
public class copy_0_0 extends Strategy {
  public static final copy_0_0 instance = new copy_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Util.pair(term);
    if (p == null || p[0].getTermType() != IStrategoTerm.INT || ((IStrategoInt) p[0]).intValue() < 0) return null;
    IStrategoTerm[] xs = new IStrategoTerm[((IStrategoInt) p[0]).intValue()];
    Arrays.fill(xs, p[1]);
    return context.getFactory().makeList(xs);
  }
}
