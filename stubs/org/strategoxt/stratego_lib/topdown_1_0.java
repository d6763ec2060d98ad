// Stand-in for the Stratego library strategy topdown_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** topdown(s): s at a node, then topdown(s) on all its children; fails where s fails. */
public class topdown_1_0 extends Strategy {
  public static final topdown_1_0 instance = new topdown_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    term = s1.invoke(context, term);
    return term == null ? null : Util.all(context, term, t -> invoke(context, t, s1));
  }
}
