// Stand-in for the Stratego library strategy conc_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** conc: (l1, l2, ..) -> l1 ++ l2 ++ .. */
public class conc_0_0 extends Strategy {
  public static final conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE) return null;
    return Util.concat(context, Context.children(term));
  }
}
