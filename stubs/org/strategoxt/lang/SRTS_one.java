// Stand-in for the Stratego runtime's one(s): rewrites the first subterm, left to right, on which
// s succeeds, and fails when s succeeds on none.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class SRTS_one extends Strategy {
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = Context.children(term);
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm r = s.invoke(context, kids[i]);
      if (r != null) {
        kids[i] = r;
        return Context.rebuild(context.getFactory(), term, kids);
      }
    }
    return null;
  }
}
