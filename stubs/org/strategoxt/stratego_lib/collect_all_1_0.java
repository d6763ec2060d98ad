// Stand-in for the Stratego library strategy collect_all_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** collect-all(s): the s-results at the term and below, as [root result | union of the children's results]. */
public class collect_all_1_0 extends Strategy {
  public static final collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    IStrategoList found = context.getFactory().makeList();
    IStrategoTerm[] kids = Context.children(term);
    for (int i = kids.length - 1; i >= 0; i--) found = Util.union(context.getFactory(), (IStrategoList) invoke(context, kids[i], s1), found);
    IStrategoTerm r = s1.invoke(context, term);
    return r == null ? found : context.getFactory().makeListCons(r, found);
  }
}
