// Stand-in for the Stratego library strategy real_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** real: a number -> the same number as a real. */
public class real_0_0 extends Strategy {
  public static final real_0_0 instance = new real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Util.isNumber(term) ? context.getFactory().makeReal(Util.num(term)) : null;
  }
}
