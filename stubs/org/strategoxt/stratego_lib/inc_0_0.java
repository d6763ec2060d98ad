// Stand-in for the Stratego library strategy inc_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** inc: a number plus one. */
public class inc_0_0 extends Strategy {
  public static final inc_0_0 instance = new inc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Util.isNumber(term) ? Util.arith(context, context.getFactory().makeTuple(term, context.getFactory().makeInt(1)), '+') : null;
  }
}
