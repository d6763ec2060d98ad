// Stand-in for the Stratego library strategy dirname_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dirname: a path -> its directory ("/p/q/r" -> "/p/q", "r" -> ".", "/r" -> "/"). */
public class dirname_0_0 extends Strategy {
  public static final dirname_0_0 instance = new dirname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String s = Util.str(term).replaceAll("(.)/+$", "$1");
    int i = s.lastIndexOf('/');
    return context.getFactory().makeString(i < 0 ? "." : i == 0 ? "/" : s.substring(0, i).replaceAll("(.)/+$", "$1"));
  }
}
