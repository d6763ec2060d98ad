// Stand-in for the Stratego library strategy real_to_string_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** real-to-string: a real -> its decimal text. */
public class real_to_string_0_0 extends Strategy {
  public static final real_to_string_0_0 instance = new real_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() != IStrategoTerm.REAL ? null : context.getFactory().makeString(String.valueOf(((IStrategoReal) term).realValue()));
  }
}
