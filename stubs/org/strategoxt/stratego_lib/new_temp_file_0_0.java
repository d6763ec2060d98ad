// Stand-in for the Stratego library strategy new_temp_file_0_0.
package org.strategoxt.stratego_lib;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** new-temp-file: a new temporary file, as (path, stream); the current term is ignored. */
public class new_temp_file_0_0 extends Strategy {
  public static final new_temp_file_0_0 instance = new new_temp_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    try {
      Path p = Files.createTempFile("stratego", "");
      p.toFile().deleteOnExit();
      return context.getFactory().makeTuple(context.getFactory().makeString(p.toString()), Util.open(context, new FileWriter(p.toFile())));
    } catch (IOException e) {
      return null;
    }
  }
}
