/*
 * Applies transformAt with strategy Ps once per location in locs, left to right, feeding each
 * result into the next step; for locs [l1, l2] the term becomes transformAt(transformAt(term, l1),
 * l2). An empty locs returns the term unchanged. A locs that is not a list, or any failing step,
 * fails the whole call with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy Ps, IStrategoTerm locs) {
    context.push("transformAtEach_1_1");
    IStrategoTerm t = term;
    IStrategoTerm result = term;
    term = locs;
    // match nil
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = result;
    }
    else
    {
      term = locs;
      // match cons
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      { context.popOnFailure(); return null;
      }
      IStrategoTerm loc = ((IStrategoList)term).head();
      IStrategoTerm rest = ((IStrategoList)term).tail();
      term = transform$At_1_1.instance.invoke(context, t, Ps, loc);
      if (term == null)
      { context.popOnFailure(); return null;
      }
      // The recursive call handles the remaining locations, so recursion depth grows with the
      // length of locs.
      term = invoke(context, term, Ps, rest);
      if (term == null)
      { context.popOnFailure(); return null;
      }
    }
    context.popOnSuccess(); 
    return term;
  }
}
