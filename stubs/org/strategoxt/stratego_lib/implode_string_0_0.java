// Stand-in for the Stratego library strategy implode_string_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** implode-string: a list of character codes -> the string of those characters. */
public class implode_string_0_0 extends Strategy {
  public static final implode_string_0_0 instance = new implode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    StringBuilder b = new StringBuilder();
    for (IStrategoTerm c : Context.children(term)) {
      if (c.getTermType() != IStrategoTerm.INT) return null;
      b.append((char) ((IStrategoInt) c).intValue());
    }
    return context.getFactory().makeString(b.toString());
  }
}
