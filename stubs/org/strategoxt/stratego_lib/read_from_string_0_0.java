// Stand-in for the Stratego library strategy read_from_string_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** read-from-string: ATerm text -> the term; fails on malformed text. */
public class read_from_string_0_0 extends Strategy {
  public static final read_from_string_0_0 instance = new read_from_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    try {
      return ((TermFactory) context.getFactory()).parse(Util.str(term));
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
