// Stand-in for the Stratego library strategy $Anno__$Cong_____2_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The annotation congruence: t{a*} -> t'{a'*} with t' = <s1> t (without annotations) and a'* = <s2> a*. */
public class $Anno__$Cong_____2_0 extends Strategy {
  public static final $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    ITermFactory f = context.getFactory();
    IStrategoTerm t = s1.invoke(context, f.annotateTerm(term, f.makeList()));
    IStrategoTerm a = t == null ? null : s2.invoke(context, term.getAnnotations());
    return a == null || a.getTermType() != IStrategoTerm.LIST ? null : f.annotateTerm(t, (IStrategoList) a);
  }
}
