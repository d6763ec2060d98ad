// Stand-in for the Stratego library strategy leq_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** leq: the pair (x, y) itself when x <= y. */
public class leq_0_0 extends Strategy {
  public static final leq_0_0 instance = new leq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Util.pair(term);
    return p != null && Util.isNumber(p[0]) && Util.isNumber(p[1]) && Util.num(p[0]) <= Util.num(p[1]) ? term : null;
  }
}
