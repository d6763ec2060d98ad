// Stand-in for the Stratego library strategy separate_by_0_1.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** separate-by(|sep): [a, b, c] -> [a, sep, b, sep, c]. */
public class separate_by_0_1 extends Strategy {
  public static final separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoTerm t : Context.children(term)) {
      if (!out.isEmpty()) out.add(t1);
      out.add(t);
    }
    return context.getFactory().makeList(out.toArray(new IStrategoTerm[0]));
  }
}
