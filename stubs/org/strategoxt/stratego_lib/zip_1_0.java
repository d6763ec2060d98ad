// Stand-in for the Stratego library strategy zip_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** zip(s): ([x1,..], [y1,..]) -> [<s>(x1, y1), ..] for lists of equal length. */
public class zip_1_0 extends Strategy {
  public static final zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm[] xs = Context.children(term.getSubterm(0)), ys = Context.children(term.getSubterm(1));
    if (xs.length != ys.length) return null;
    for (int i = 0; i < xs.length; i++) if ((xs[i] = s1.invoke(context, context.getFactory().makeTuple(xs[i], ys[i]))) == null) return null;
    return context.getFactory().makeList(xs);
  }
}
