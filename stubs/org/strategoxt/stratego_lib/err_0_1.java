// Stand-in for the Stratego library strategy err_0_1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** err(|msg): prints msg and the term to stderr; the term is unchanged. */
public class err_0_1 extends Strategy {
  public static final err_0_1 instance = new err_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1) {
    Util.print(t1, term);
    return term;
  }
}
