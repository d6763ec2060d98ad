// Stand-in for the Stratego library strategy fopen_0_0.
package org.strategoxt.stratego_lib;

import java.io.FileWriter;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fopen: (path, mode) -> a stream, Stream(n); mode "w" writes, "a" appends. */
public class fopen_0_0 extends Strategy {
  public static final fopen_0_0 instance = new fopen_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm[] p = Util.pair(term);
    if (p == null || !Util.strings(p[0], p[1])) return null;
    try {
      return Util.open(context, new FileWriter(Util.str(p[0]), Util.str(p[1]).startsWith("a")));
    } catch (IOException e) {
      return null;
    }
  }
}
