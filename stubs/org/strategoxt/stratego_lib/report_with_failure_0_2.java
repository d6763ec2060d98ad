// Stand-in for the Stratego library strategy report_with_failure_0_2.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** report-with-failure(|msg, frames): prints msg, the term and the frames to stderr, and fails. */
public class report_with_failure_0_2 extends Strategy {
  public static final report_with_failure_0_2 instance = new report_with_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t1, IStrategoTerm t2) {
    Util.print(t1, term, t2);
    return null;
  }
}
