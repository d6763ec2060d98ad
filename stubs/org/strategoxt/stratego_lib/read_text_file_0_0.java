// Stand-in for the Stratego library strategy read_text_file_0_0.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** read-text-file: a path -> the whole content of the file as a string. */
public class read_text_file_0_0 extends Strategy {
  public static final read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING) return null;
    try {
      return context.getFactory().makeString(new String(Files.readAllBytes(Paths.get(Util.str(term))), StandardCharsets.UTF_8));
    } catch (IOException e) {
      return null;
    }
  }
}
