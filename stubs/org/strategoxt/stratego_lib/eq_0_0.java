// Stand-in for the Stratego library strategy eq_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** eq: the pair (x, y) itself when x and y are equal terms, annotations included. */
public class eq_0_0 extends Strategy {
  public static final eq_0_0 instance = new eq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Util.pair(term);
    return p != null && (p[0] == p[1] || p[0].match(p[1])) ? term : null;
  }
}
