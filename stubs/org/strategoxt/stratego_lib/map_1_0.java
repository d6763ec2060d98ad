// Stand-in for the Stratego library strategy map_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** map(s): s on every element of a list; fails where s fails or on a non-list. */
public class map_1_0 extends Strategy {
  public static final map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    return term.getTermType() != IStrategoTerm.LIST ? null : Util.all(context, term, t -> s1.invoke(context, t));
  }
}
