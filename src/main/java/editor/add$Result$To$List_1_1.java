/*
 * Runs c_605 on z_604, not on the current term, and prepends its result to the current term, which
 * must be a list; either failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy c_605, IStrategoTerm z_604)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addResultToList_1_1");
    IStrategoTerm a_605 = null;
    IStrategoTerm b_605 = null;
    IStrategoTerm d_605 = null;

    a_605 = term;
    d_605 = term;
    {
      // c_605 runs before the list test, so a non-list input still runs the strategy before
      // failing. Example: input [b, c] and c_605 producing a give [a, b, c].
      term = c_605.invoke(context, z_604);
    }
    if(term != null)
    {
      b_605 = term;
      term = d_605;
      {
        IStrategoList list104 = Term.checkListTail(a_605);
        if(list104 != null)
        {
          term = termFactory.makeListCons(b_605, list104);
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
