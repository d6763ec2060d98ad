// Stand-in for the WebDSL generator's simplify-application-constructor: the definitions of
// Application(name, defs) lose their Section(name) markers, so one flat list remains.
package org.webdsl.webdsl_generator;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify_application_constructor_0_0 extends Strategy {
  public static final simplify_application_constructor_0_0 instance = new simplify_application_constructor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> defs = new ArrayList<>();
    for (IStrategoTerm def : Context.children(term.getSubterm(1))) {
      // This stub drops a Section term along with any subterms it has. The real WebDSL front end
      // nests definitions in Section(name, defs) and moves them into the flat list.
      if (def.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) def).getConstructor().getName().equals("Section")) defs.add(def);
    }
    return context.getFactory().makeAppl(((IStrategoAppl) term).getConstructor(), term.getSubterm(0), context.getFactory().makeList(defs.toArray(new IStrategoTerm[0])));
  }
}
