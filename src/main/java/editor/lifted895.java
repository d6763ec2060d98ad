package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted895 extends Strategy 
{ 
  Strategy b_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // (x, set): the set unchanged when b_698 finds x equal to one of its elements, else [x | set].
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm element = term.getSubterm(0);
    IStrategoList set = Term.checkListTail(term.getSubterm(1));
    if(set == null) return null;
    for(IStrategoList rest = set; !rest.isEmpty(); rest = rest.tail())
    {
      if(b_698.invoke(context, context.getFactory().makeTuple(element, rest.head())) != null) return set;
    }
    return context.getFactory().makeListCons(element, set);
  }
}
