package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Yields the second component of a pair, else the second element of a list with at least two
 * elements, else fails. For (a, b) and for [a, b, c] the result is b.
 */
public class snd_0_0 extends Strategy 
{ 
  public static snd_0_0 instance = new snd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // second component of a pair
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      term = term.getSubterm(1);
      return term;
    }
    // second element of a list
    IStrategoTerm list = term;
    if (list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)list).isEmpty()) list = ((IStrategoList)list).tail();
    if (list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)list).isEmpty())
    {
      term = ((IStrategoList)list).head();
      return term;
    }
    context.push("snd_0_0");
    context.popOnFailure();
    return null;
  }
}
