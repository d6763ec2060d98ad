// Stand-in for the Stratego library strategy fork_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork(child): runs child on the term as a child process and gives the parent (pid, term). The
 * JVM cannot fork, so the child runs in this process to its end; its exit status, 0 when child
 * succeeded and 1 otherwise, waits for waitpid.
 */
public class fork_1_0 extends Strategy {
  public static final fork_1_0 instance = new fork_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    int pid = context.recordChild(s1.invoke(context, term) == null ? 1 : 0);
    return context.getFactory().makeTuple(context.getFactory().makeInt(pid), term);
  }
}
