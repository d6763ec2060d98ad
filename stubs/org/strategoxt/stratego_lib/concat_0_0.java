// Stand-in for the Stratego library strategy concat_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** concat: a list of lists, flattened one level. */
public class concat_0_0 extends Strategy {
  public static final concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() != IStrategoTerm.LIST ? null : Util.concat(context, Context.children(term));
  }
}
