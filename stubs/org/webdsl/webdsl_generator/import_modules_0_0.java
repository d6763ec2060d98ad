// Stand-in for the WebDSL generator's import-modules: each Imports(m) of the application is
// replaced by the definitions of the module file m.app in the application's directory (recorded by
// set-appname), its own imports followed in turn and each module taken once. A missing or
// malformed module fails.
package org.webdsl.webdsl_generator;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.webdsl.webdsl_front.WebDSLParser;
import org.webdsl.webdsl_front.set_appname_0_0;

public class import_modules_0_0 extends Strategy {
  public static final import_modules_0_0 instance = new import_modules_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm dir = context.lookupRule(context.getFactory().makeString(set_appname_0_0.DIRECTORY), context.getFactory().makeList());
    if (dir == null || term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2) return null;
    List<IStrategoTerm> defs = new ArrayList<>();
    if (!merge(context, ((IStrategoString) dir).stringValue(), term.getSubterm(1), defs, new HashSet<>())) return null;
    return context.getFactory().makeAppl(((IStrategoAppl) term).getConstructor(), term.getSubterm(0), context.getFactory().makeList(defs.toArray(new IStrategoTerm[0])));
  }

  private static boolean merge(Context context, String dir, IStrategoTerm definitions, List<IStrategoTerm> defs, Set<String> done) {
    for (IStrategoTerm def : Context.children(definitions)) {
      if (def.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) def).getConstructor().getName().equals("Imports")) {
        defs.add(def);
        continue;
      }
      String module = ((IStrategoString) def.getSubterm(0)).stringValue();
      if (!done.add(module)) continue;
      IStrategoTerm ast = WebDSLParser.parse(context.getFactory(), Paths.get(dir, module + ".app"));
      if (ast == null || !merge(context, dir, ast.getSubterm(1), defs, done)) return false;
    }
    return true;
  }
}
