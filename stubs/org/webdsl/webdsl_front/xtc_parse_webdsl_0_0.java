// Stand-in for the WebDSL front end's parser strategy: FILE(path) -> the AST of the file
// (WebDSLParser); fails on a missing file or a syntax error.
package org.webdsl.webdsl_front;

import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class xtc_parse_webdsl_0_0 extends Strategy {
  public static final xtc_parse_webdsl_0_0 instance = new xtc_parse_webdsl_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getSubtermCount() != 1 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING) return null;
    return WebDSLParser.parse(context.getFactory(), Paths.get(((IStrategoString) term.getSubterm(0)).stringValue()));
  }
}
