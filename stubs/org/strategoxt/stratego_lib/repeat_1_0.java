// Stand-in for the Stratego library strategy repeat_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** repeat(s): s applied until it fails; the last result. */
public class repeat_1_0 extends Strategy {
  public static final repeat_1_0 instance = new repeat_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    for (IStrategoTerm r; (r = s1.invoke(context, term)) != null; ) term = r;
    return term;
  }
}
