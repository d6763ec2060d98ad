// Stand-in for the Stratego runtime's strategy base class: one invoke overload for each shape
// (strategy arguments, term arguments) that the code declares or calls. None is abstract, since a
// class overrides only the shape of its own name.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public abstract class Strategy {
  private IStrategoTerm missing() {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke of this shape");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm t1, IStrategoTerm t2) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3) { return missing(); }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5, IStrategoTerm t1) { return missing(); }
}
