/*
 * Tries up to three times to add the input object uniquely. Each attempt reads the attributes of
 * g_700 with type$Atts_0_0 and keeps those accepted by lifted1039, lifted1040 or lifted1041
 * through filter_1_0. It then passes that list, the input object, f_700, g_700 and h_700 to
 * add$Object$Uniquely_0_4. The first attempt that returns non-null gives the result; each failure
 * restores the input first, and failure of the third fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm f_700, IStrategoTerm g_700, IStrategoTerm h_700)
  {
    context.push("addObjectUniquely_0_3");
    {
      IStrategoTerm backup1635 = term;
      {
        IStrategoTerm b_554 = null;
        b_554 = term;
        {
          // type$Atts_0_0 runs with g_700 as its current term, not the input; the input is kept in
          // b_554 and reaches add$Object$Uniquely_0_4 as its first term argument.
          term = type$Atts_0_0.instance.invoke(context, g_700);
          if(term != null)
          {
            term = filter_1_0.instance.invoke(context, term, lifted1039.instance);
          }
          if(term != null)
          {
            // The filtered attribute list becomes the current term of add$Object$Uniquely_0_4,
            // which walks it element by element.
            term = add$Object$Uniquely_0_4.instance.invoke(context, term, b_554, f_700, g_700, h_700);
          }
        }
        if(term != null);
        else
        {
          // Restored because the failed step left null in term.
          term = backup1635;
          {
            IStrategoTerm backup1636 = term;
            {
              IStrategoTerm u_553 = null;
              u_553 = term;
              {
                term = type$Atts_0_0.instance.invoke(context, g_700);
                if(term != null)
                {
                  term = filter_1_0.instance.invoke(context, term, lifted1040.instance);
                }
                if(term != null)
                {
                  term = add$Object$Uniquely_0_4.instance.invoke(context, term, u_553, f_700, g_700, h_700);
                }
              }
              if(term != null);
              else
              {
                term = backup1636;
                {
                  IStrategoTerm n_553 = null;
                  n_553 = term;
                  {
                    term = type$Atts_0_0.instance.invoke(context, g_700);
                    if(term != null)
                    {
                      term = filter_1_0.instance.invoke(context, term, lifted1041.instance);
                    }
                    if(term != null)
                    {
                      term = add$Object$Uniquely_0_4.instance.invoke(context, term, n_553, f_700, g_700, h_700);
                    }
                  }
                  if(term != null);
                  else
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
