// Stand-in for the Stratego library strategy concat_strings_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** concat-strings: a list of strings joined into one string; fails on anything else. */
public class concat_strings_0_0 extends Strategy {
  public static final concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    StringBuilder b = new StringBuilder();
    for (IStrategoTerm t : Context.children(term)) {
      if (t.getTermType() != IStrategoTerm.STRING) return null;
      b.append(((IStrategoString) t).stringValue());
    }
    return context.getFactory().makeString(b.toString());
  }
}
