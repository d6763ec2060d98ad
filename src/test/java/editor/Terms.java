package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;

/** A context set going as the host does, and ATerm text read with its factory. */
class Terms {
  final Context context = Main.init(new Context());

  IStrategoTerm parse(String text) {
    return ((TermFactory) context.getFactory()).parse(text);
  }
}
