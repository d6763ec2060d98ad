/*
 * Adds k_697 to a number when lt_0_0 accepts that number against editor_2.const26, and otherwise
 * returns the number unchanged. The sum is formed from the tuple (k_697, input) through add_0_0.
 * If the comparison succeeds but the addition fails, the whole test-and-add runs a second time
 * from the saved input, and a second failed addition fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_697)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");

    {
      IStrategoTerm backup963 = term;
      {
        IStrategoTerm backup964 = term;
        {
          IStrategoTerm n_431 = null;
          // n_431 keeps the input because term is replaced by the comparison result before the
          // addition needs the original number.
          n_431 = term;
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const26});
            term = lt_0_0.instance.invoke(context, term);
          }
          if(term != null)
          {
            {
              term = n_431;
              // Example: with k_697 = 10 and an input of -4 that lt_0_0 accepts against
              // editor_2.const26, add_0_0 gives 6.
              term = termFactory.makeTuple(new IStrategoTerm[]{k_697, term});
              term = add_0_0.instance.invoke(context, term);
            }
            if(term != null);
            else
            {
              term = backup963;
              {
                IStrategoTerm backup965 = term;
                {
                  IStrategoTerm h_431 = null;
                  h_431 = term;
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const26});
                    term = lt_0_0.instance.invoke(context, term);
                  }
                  if(term != null)
                  {
                    {
                      term = h_431;
                      term = termFactory.makeTuple(new IStrategoTerm[]{k_697, term});
                      term = add_0_0.instance.invoke(context, term);
                    }
                    if(term != null);
                    else
                    {
                      context.popOnFailure();
                      return null;
                    }
                  }
                  else
                  {
                    term = backup965;
                  }
                }
              }
            }
          }
          else
          {
            // A failed comparison is not an error: the input is returned as it came.
            term = backup964;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
