/*
 * Puts a new annotation, built from the constructor name in g_698 and the single argument in
 * h_698, at the front of an annotation list. It does not look for an annotation of that name
 * already there.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted907 extends Strategy 
{ 
  TermReference g_698;
  TermReference h_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // On an annotation list: g_698(h_698) put in front.
    ITermFactory termFactory = context.getFactory();
    IStrategoList annotations = Term.checkListTail(term);
    if(annotations == null || g_698.value == null || h_698.value == null) return null;
    // SSL_mkterm takes the constructor name and the argument list [h_698], so the new annotation
    // has exactly one argument.
    IStrategoTerm annotation = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{g_698.value, termFactory.makeList(h_698.value)});
    if(annotation == null) return null;
    return termFactory.makeListCons(annotation, annotations);
  }
}
