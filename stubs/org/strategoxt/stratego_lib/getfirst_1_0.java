// Stand-in for the Stratego library strategy getfirst_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** getfirst(s): the s-result of the first element on which s succeeds; fails when there is none. */
public class getfirst_1_0 extends Strategy {
  public static final getfirst_1_0 instance = new getfirst_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    for (IStrategoTerm t : Context.children(term)) {
      IStrategoTerm r = s1.invoke(context, t);
      if (r != null) return r;
    }
    return null;
  }
}
