// Stand-in for the Stratego library strategy string_to_int_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-to-int: decimal text -> an int; fails on anything else. */
public class string_to_int_0_0 extends Strategy {
  public static final string_to_int_0_0 instance = new string_to_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING || !Util.str(term).trim().matches("[-+]?\\d+")) return null;
    return context.getFactory().makeInt(Integer.parseInt(Util.str(term).trim()));
  }
}
