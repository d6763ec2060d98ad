// Stand-in for the Stratego library strategy divr_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** divr: (x, y) -> x / y as a real. */
public class divr_0_0 extends Strategy {
  public static final divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Util.pair(term);
    return p == null || !Util.isNumber(p[0]) || !Util.isNumber(p[1]) ? null : context.getFactory().makeReal(Util.num(p[0]) / Util.num(p[1]));
  }
}
