/*
 * Folds a Stratego list from left to right, threading a value through the strategy argument with
 * one recursive call per element. A non-list input fails, and a failure of s_s or of the recursion
 * at any element fails the whole fold after one retry of that element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Left fold over a list. [] yields accumulator. [h | t] applies s_s to (h, accumulator) and
 * continues on t with that result as the new accumulator. For example, [x, y] gives
 * s_s((y, s_s((x, accumulator)))).
 */
public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s_s, IStrategoTerm accumulator)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("conveyor_1_1");
    IStrategoTerm t_start = current;
    // Only the empty list ends the recursion; its result is the accumulator as it stands, so an
    // empty input returns the initial value unchanged.
    if (current.getTermType() == IStrategoTerm.LIST && ((IStrategoList) current).isEmpty())
    {
      current = accumulator;
    }
    else
    {
      current = t_start;
      // t_retry keeps the list so that, if s_s or the recursive call fails, the same head and
      // accumulator are tried once more below; s_s can therefore run twice for one element.
      IStrategoTerm t_retry = current;
      if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) current).isEmpty())
      {
        IStrategoTerm t_hd = ((IStrategoList) current).head();
        IStrategoTerm t_tl = ((IStrategoList) current).tail();
        current = termFactory.makeTuple(new IStrategoTerm[]{t_hd, accumulator});
        current = s_s.invoke(context, current);
        if (current != null)
        {
          // The tail is folded with the value s_s returned as the new accumulator; recursion depth
          // equals the list length.
          current = invoke(context, t_tl, s_s, current);
          if (current != null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
      current = t_retry;
      if (current.getTermType() != IStrategoTerm.LIST || !((IStrategoList) current).isEmpty())
      {
        // A non-list input reaches this point and fails.
        if (current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm t_hd = ((IStrategoList) current).head();
        IStrategoTerm t_tl = ((IStrategoList) current).tail();
        current = termFactory.makeTuple(new IStrategoTerm[]{t_hd, accumulator});
        current = s_s.invoke(context, current);
        if (current == null || (current = invoke(context, t_tl, s_s, current)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        current = accumulator;
      }
    }
    context.popOnSuccess();
    return current;
  }
} /* end class conveyor_1_1 */
