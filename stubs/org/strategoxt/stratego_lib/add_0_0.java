// Stand-in for the Stratego library strategy add_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** add: (x, y) -> x + y; two ints give an int, otherwise a real. */
public class add_0_0 extends Strategy {
  public static final add_0_0 instance = new add_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Util.arith(context, term, '+');
  }
}
