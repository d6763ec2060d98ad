/*
 * Filters an annotation list by constructor name and keeps the survivors in their original order.
 * It fails when the term is not a list or i_698 is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted909 extends Strategy 
{ 
  TermReference i_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // On an annotation list: the list without the annotations named i_698.
    ITermFactory termFactory = context.getFactory();
    IStrategoList annotations = Term.checkListTail(term);
    if(annotations == null || i_698.value == null) return null;
    // Rebuilt from the back, keeping every annotation whose constructor is not named i_698.
    IStrategoTerm[] items = new IStrategoTerm[annotations.getSubtermCount()];
    // The list is singly linked, so its heads are first copied into an array to be walked from the
    // end.
    for(int i = 0; i < items.length; i++, annotations = annotations.tail()) items[i] = annotations.head();
    IStrategoList kept = (IStrategoList)editor_2.constNil0;
    // Consing from the last item keeps the order. For example, [A, B, A'] with i_698 = A drops A',
    // keeps B and drops A, giving [B].
    for(int i = items.length - 1; i >= 0; i--)
    {
      IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", items[i], Term.NO_STRATEGIES, new IStrategoTerm[]{items[i]});
      if(name != i_698.value && !name.match(i_698.value)) kept = termFactory.makeListCons(items[i], kept);
    }
    return kept;
  }
}
