// Stand-in for the Stratego library strategy _2_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The pair congruence (s1, s2): a 2-tuple with s1 on its first and s2 on its second element. */
public class _2_0 extends Strategy {
  public static final _2_0 instance = new _2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm a = s1.invoke(context, term.getSubterm(0));
    IStrategoTerm b = a == null ? null : s2.invoke(context, term.getSubterm(1));
    return b == null ? null : Context.rebuild(context.getFactory(), term, new IStrategoTerm[] {a, b});
  }
}
