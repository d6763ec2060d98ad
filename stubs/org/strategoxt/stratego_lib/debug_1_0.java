// Stand-in for the Stratego library strategy debug_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** debug(s): prints the prefix that s gives and the term to stderr; the term is unchanged. */
public class debug_1_0 extends Strategy {
  public static final debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    IStrategoTerm msg = s1.invoke(context, term);
    if (msg == null) return null;
    Util.print(msg, term);
    return term;
  }
}
