package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * On a list that holds anchor, puts inserted just before it: [a, anchor, b] gives
 * [a, inserted, anchor, b]. A list as inserted puts each of its elements there, in order. An
 * inserted term is a new node, so it goes in without the annotations of the node it was taken
 * from. Fails on a term that is not a list or does not hold anchor.
 */
public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inserted, IStrategoTerm anchor) {
    ITermFactory termFactory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoList list = Term.checkListTail(term);
    if(list == null || list.isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = list.head();
    if(head == anchor || head.match(anchor))
    {
      IStrategoList result = list;
      IStrategoTerm items = inserted.getTermType() == IStrategoTerm.LIST ? inserted : termFactory.makeList(inserted);
      for(int i = items.getSubtermCount() - 1; i >= 0; i--)
      {
        result = termFactory.makeListCons(termFactory.annotateTerm(items.getSubterm(i), Term.checkListAnnos(termFactory, editor_2.constNil0)), result);
      }
      context.popOnSuccess();
      return result;
    }
    IStrategoTerm tail = invoke(context, list.tail(), inserted, anchor);
    if(tail == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return termFactory.makeListCons(head, (IStrategoList)tail);
  }
}
