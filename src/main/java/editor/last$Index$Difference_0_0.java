package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * (path1, path2), two a.paths into one list: equal up to their last steps, both
 * AbbrIndexStep(i), gives i2 - i1, how far the second index lies beyond the first; one of them the
 * list itself (where an addition goes at the end) and the other AbbrIndexStep(i) in it gives i.
 * Fails for any other pair.
 */
public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("lastIndexDifference_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = remove$Last$Step$Yield_0_0.instance.invoke(context, term.getSubterm(0));
      IStrategoTerm second = remove$Last$Step$Yield_0_0.instance.invoke(context, term.getSubterm(1));
      for(int i = 0; i < 2; i++)
      {
        IStrategoTerm split = i == 0 ? first : second;
        IStrategoTerm list = term.getSubterm(1 - i);
        if(split != null && split.getSubterm(1).getTermType() == IStrategoTerm.APPL
          && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)split.getSubterm(1)).getConstructor() && split.getSubterm(0).match(list))
        {
          context.popOnSuccess();
          return split.getSubterm(1).getSubterm(0);
        }
      }
      if(first != null && second != null && first.getSubterm(0).match(second.getSubterm(0))
        && first.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)first.getSubterm(1)).getConstructor()
        && second.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)second.getSubterm(1)).getConstructor())
      {
        term = subt_0_0.instance.invoke(context, context.getFactory().makeTuple(second.getSubterm(1).getSubterm(0), first.getSubterm(1).getSubterm(0)));
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
