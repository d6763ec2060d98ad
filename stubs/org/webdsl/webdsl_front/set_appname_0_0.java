// Stand-in for the WebDSL front end's set-appname: on FILE(path) it records the directory of the
// application file, where import-modules finds the modules, and passes FILE(path) on.
package org.webdsl.webdsl_front;

import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class set_appname_0_0 extends Strategy {
  public static final set_appname_0_0 instance = new set_appname_0_0();
  /** The rule name under which the directory of the application file is recorded. */
  public static final String DIRECTORY = "WebDSLApplicationDirectory";

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getSubtermCount() != 1 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING) return null;
    String dir = Paths.get(((IStrategoString) term.getSubterm(0)).stringValue()).toAbsolutePath().getParent().toString();
    context.setRule(context.getFactory().makeString(DIRECTORY), context.getFactory().makeList(), context.getFactory().makeString(dir));
    return term;
  }
}
