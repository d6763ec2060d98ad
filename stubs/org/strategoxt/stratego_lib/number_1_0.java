// Stand-in for the Stratego library strategy number_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** number(s): [x0, x1, ..] -> [<s>(x0, 0), <s>(x1, 1), ..]. */
public class number_1_0 extends Strategy {
  public static final number_1_0 instance = new number_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm[] xs = Context.children(term);
    for (int i = 0; i < xs.length; i++) if ((xs[i] = s1.invoke(context, context.getFactory().makeTuple(xs[i], context.getFactory().makeInt(i)))) == null) return null;
    return context.getFactory().makeList(xs);
  }
}
