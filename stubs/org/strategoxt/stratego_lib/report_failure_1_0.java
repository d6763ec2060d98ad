// Stand-in for the Stratego library strategy report_failure_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** report-failure(s): prints the message that s gives and the frames (the current term) to stderr, and fails. */
public class report_failure_1_0 extends Strategy {
  public static final report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1) {
    Util.print(s1.invoke(context, term), term);
    return null;
  }
}
