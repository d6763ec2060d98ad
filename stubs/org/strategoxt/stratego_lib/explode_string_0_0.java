// Stand-in for the Stratego library strategy explode_string_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** explode-string: a string -> the list of its character codes. */
public class explode_string_0_0 extends Strategy {
  public static final explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    String s = Util.str(term);
    IStrategoTerm[] cs = new IStrategoTerm[s.length()];
    for (int i = 0; i < cs.length; i++) cs[i] = context.getFactory().makeInt(s.charAt(i));
    return context.getFactory().makeList(cs);
  }
}
