package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Inserts inserted before each anchor of the list anchors, wherever in the term a list holds it
 * (topdown with lifted1084). An empty list of anchors leaves the term unchanged; anchors that is
 * not a list fails.
 */
public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inserted, IStrategoTerm anchors) {
    context.push("insert_all_before_0_2");
    TermReference insertedRef = new TermReference(inserted);
    for(IStrategoList rest = Term.checkListTail(anchors); ; rest = rest.tail())
    {
      if(rest == null)
      {
        context.popOnFailure();
        return null;
      }
      if(rest.isEmpty()) break;
      lifted1084 insertion = new lifted1084();
      insertion.inserted = insertedRef;
      insertion.anchor = new TermReference(rest.head());
      term = topdown_1_0.instance.invoke(context, term, insertion);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
