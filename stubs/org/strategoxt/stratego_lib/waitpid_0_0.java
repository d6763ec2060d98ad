// Stand-in for the Stratego library strategy waitpid_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** waitpid: a child's pid -> its exit status, once it has ended; fails for no such child. */
public class waitpid_0_0 extends Strategy {
  public static final waitpid_0_0 instance = new waitpid_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT) return null;
    Integer status = context.waitChild(((IStrategoInt) term).intValue());
    return status == null ? null : context.getFactory().makeInt(status);
  }
}
