// Stand-in for the Stratego library strategy foldr_3_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** foldr(s1, s2, f): [] -> <s1> [], [x|xs] -> <s2> (<f> x, <foldr(s1, s2, f)> xs). */
public class foldr_3_0 extends Strategy {
  public static final foldr_3_0 instance = new foldr_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    IStrategoList l = (IStrategoList) term;
    if (l.isEmpty()) return s1.invoke(context, term);
    IStrategoTerm x = s3.invoke(context, l.head());
    IStrategoTerm rest = x == null ? null : invoke(context, l.tail(), s1, s2, s3);
    return rest == null ? null : s2.invoke(context, context.getFactory().makeTuple(x, rest));
  }
}
