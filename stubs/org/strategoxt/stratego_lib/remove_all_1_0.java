// Stand-in for the Stratego library strategy remove_all_1_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** remove-all(s): the list without the elements on which s succeeds; a list left whole is itself, annotations and all. */
public class remove_all_1_0 extends Strategy {
  public static final remove_all_1_0 instance = new remove_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    if (term.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoTerm t : Context.children(term)) if (s1.invoke(context, t) == null) out.add(t);
    if (out.size() == term.getSubtermCount()) return term;
    return context.getFactory().makeList(out.toArray(new IStrategoTerm[0]));
  }
}
