package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Yields the first component of a pair, else the first element of a list with at least one
 * element, else fails. For (a, b) and for [a, b, c] the result is a.
 */
public class fst_0_0 extends Strategy 
{ 
  public static fst_0_0 instance = new fst_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // first component of a pair
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      term = term.getSubterm(0);
      return term;
    }
    // first element of a list
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      term = ((IStrategoList)term).head();
      return term;
    }
    context.push("fst_0_0");
    context.popOnFailure();
    return null;
  }
}
