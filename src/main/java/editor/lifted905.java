/*
 * Walks an annotation list and replaces only the first annotation whose constructor name equals
 * g_698 with g_698(h_698). Annotations before and after it keep their order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted905 extends Strategy 
{ 
  TermReference g_698;
  TermReference h_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // On an annotation list: the annotation named g_698 replaced by g_698(h_698); fails when
    // there is none.
    ITermFactory termFactory = context.getFactory();
    IStrategoList annotations = Term.checkListTail(term);
    if(annotations == null || g_698.value == null || h_698.value == null) return null;
    IStrategoTerm annotation = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{g_698.value, termFactory.makeList(h_698.value)});
    // An empty list fails, so a list without that name fails back through every level of the
    // recursion.
    if(annotation == null || annotations.isEmpty()) return null;
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", annotations.head(), Term.NO_STRATEGIES, new IStrategoTerm[]{annotations.head()});
    if(name == g_698.value || name.match(g_698.value)) return termFactory.makeListCons(annotation, annotations.tail());
    // Example: [A(x), B(y)] with g_698 = B keeps A(x), and the recursive call turns [B(y)] into
    // [B(h)], giving [A(x), B(h)].
    term = invoke(context, annotations.tail());
    if(term == null) return null;
    return termFactory.makeListCons(annotations.head(), (IStrategoList)term);
  }
}
