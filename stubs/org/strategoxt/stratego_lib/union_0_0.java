// Stand-in for the Stratego library strategy union_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** union: (l1, l2) -> the elements of l1 that are not in l2, then l2. */
public class union_0_0 extends Strategy {
  public static final union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Util.pair(term);
    if (p == null || p[0].getTermType() != IStrategoTerm.LIST || p[1].getTermType() != IStrategoTerm.LIST) return null;
    return Util.union(context.getFactory(), (IStrategoList) p[0], (IStrategoList) p[1]);
  }
}
