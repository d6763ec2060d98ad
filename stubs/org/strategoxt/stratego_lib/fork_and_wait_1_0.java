// Stand-in for the Stratego library strategy fork_and_wait_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fork-and-wait(s): runs s as a child and waits; succeeds, with the term unchanged, when the child succeeded. The JVM cannot fork, so the child runs in this process. */
public class fork_and_wait_1_0 extends Strategy {
  public static final fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    return s1.invoke(context, term) == null ? null : term;
  }
}
