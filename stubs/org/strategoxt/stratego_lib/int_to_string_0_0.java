// Stand-in for the Stratego library strategy int_to_string_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** int-to-string: an int -> its decimal text. */
public class int_to_string_0_0 extends Strategy {
  public static final int_to_string_0_0 instance = new int_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getTermType() != IStrategoTerm.INT ? null : context.getFactory().makeString(String.valueOf(((IStrategoInt) term).intValue()));
  }
}
