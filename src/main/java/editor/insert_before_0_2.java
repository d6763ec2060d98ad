package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * On a list that holds anchor, puts inserted just before it: [a, anchor, b] gives
 * [a, inserted, anchor, b]; on the list that is the anchor itself, puts it at the end, after its
 * last element. A list as inserted puts each of its elements there, in order. An inserted term is
 * a new node, so it goes in without the annotations of the node it was taken from. The list keeps
 * its own annotations. Fails on a term that is not a list, or neither holds nor is the anchor.
 */
public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inserted, IStrategoTerm anchor) {
    ITermFactory termFactory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoList list = Term.checkListTail(term);
    if(list != null)
    {
      IStrategoTerm[] items = list.getAllSubterms();
      int at = -1;
      for(int i = 0; i < items.length && at < 0; i++)
      {
        if(items[i] == anchor || items[i].match(anchor)) at = i;
      }
      if(at < 0 && (term == anchor || term.match(anchor))) at = items.length;
      if(at >= 0)
      {
        IStrategoTerm[] added = inserted.getTermType() == IStrategoTerm.LIST ? inserted.getAllSubterms() : new IStrategoTerm[]{inserted};
        IStrategoList result = (IStrategoList)editor_2.constNil0;
        for(int i = items.length - 1; i >= at; i--) result = termFactory.makeListCons(items[i], result);
        for(int i = added.length - 1; i >= 0; i--) result = termFactory.makeListCons(termFactory.annotateTerm(added[i], Term.checkListAnnos(termFactory, editor_2.constNil0)), result);
        for(int i = at - 1; i >= 0; i--) result = termFactory.makeListCons(items[i], result);
        context.popOnSuccess();
        return termFactory.annotateTerm(result, term.getAnnotations());
      }
    }
    context.popOnFailure();
    return null;
  }
}
