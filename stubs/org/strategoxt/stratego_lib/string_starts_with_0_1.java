// Stand-in for the Stratego library strategy string_starts_with_0_1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-starts-with(|prefix): the string itself when it starts with prefix. */
public class string_starts_with_0_1 extends Strategy {
  public static final string_starts_with_0_1 instance = new string_starts_with_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1) {
    return Util.strings(term, t1) && Util.str(term).startsWith(Util.str(t1)) ? term : null;
  }
}
