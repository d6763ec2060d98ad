// Stand-in for the Stratego library strategy filter_1_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** filter(s): the s-results of the elements on which s succeeds, in order. */
public class filter_1_0 extends Strategy {
  public static final filter_1_0 instance = new filter_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoTerm t : Context.children(term)) {
      IStrategoTerm r = s1.invoke(context, t);
      if (r != null) out.add(r);
    }
    return context.getFactory().makeList(out.toArray(new IStrategoTerm[0]));
  }
}
