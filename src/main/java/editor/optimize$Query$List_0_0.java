package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A list of queries with the same effect, in the same order, one result for each query that
 * gives one: the list as it is. Fails on a term that is not a list.
 */
public class optimize$Query$List_0_0 extends Strategy 
{ 
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      return term;
    }
    context.push("optimizeQueryList_0_0");
    context.popOnFailure();
    return null;
  }
}
