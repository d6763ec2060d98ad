// Stand-in for the Stratego library strategy bottomup_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** bottomup(s): bottomup(s) on all children, then s at the node. */
public class bottomup_1_0 extends Strategy {
  public static final bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    term = Util.all(context, term, t -> invoke(context, t, s1));
    return term == null ? null : s1.invoke(context, term);
  }
}
