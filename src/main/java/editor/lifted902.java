/*
 * Tests an annotation by its constructor name and passes it through unchanged; lifted903 runs a
 * copy of it with the same f_698.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted902 extends Strategy 
{ 
  TermReference f_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An annotation whose constructor is named f_698, as it is.
    IStrategoTerm annotation = term;
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound f_698 fails here instead of being bound. The name is compared by identity first,
    // then by structural match.
    if(f_698.value == null || (name != f_698.value && !name.match(f_698.value))) return null;
    return annotation;
  }
}
