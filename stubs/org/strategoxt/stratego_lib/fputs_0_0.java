// Stand-in for the Stratego library strategy fputs_0_0.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Writer;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fputs: (string, stream) -> the stream, with the string written to it. */
public class fputs_0_0 extends Strategy {
  public static final fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Util.pair(term);
    Writer w = p == null || p[0].getTermType() != IStrategoTerm.STRING ? null : Util.stream(p[1]);
    if (w == null) return null;
    try {
      w.write(Util.str(p[0]));
      return p[1];
    } catch (IOException e) {
      return null;
    }
  }
}
