// Stand-in for the Stratego library strategy fclose_0_0.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Writer;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fclose: closes a stream. */
public class fclose_0_0 extends Strategy {
  public static final fclose_0_0 instance = new fclose_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    Writer w = Util.close(term);
    if (w == null) return null;
    try {
      w.close();
      return context.getFactory().makeTuple();
    } catch (IOException e) {
      return null;
    }
  }
}
