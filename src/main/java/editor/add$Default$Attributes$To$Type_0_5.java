/*
 * Applies on$Type_1_2 to the input with up to four different lifted strategy objects (lifted94,
 * lifted104, lifted108, lifted109), all carrying the same four TermReferences, and returns the
 * first result that is not null. Before every attempt the zero test on w_691 is made again, and a
 * failed attempt restores the input before the next one. Only when all four attempts fail does the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm vInitial691, IStrategoTerm wInitial691, IStrategoTerm xInitial691, IStrategoTerm yInitial691, IStrategoTerm z_691)
  {
    // The four term arguments are wrapped in TermReference holders so the lifted strategy objects
    // share them; a holder whose value is null counts as unbound, and then the zero test is false.
    TermReference v_691 = new TermReference(vInitial691);
    TermReference w_691 = new TermReference(wInitial691);
    TermReference x_691 = new TermReference(xInitial691);
    TermReference y_691 = new TermReference(yInitial691);
    context.push("addDefaultAttributesToType_0_5");
    IStrategoTerm backup96 = term;
    IStrategoTerm backup97 = term;
    IStrategoTerm m_196 = null;
    m_196 = term;
    IStrategoTerm backup98 = term;
    // a count of zero leaves the term unchanged
    if(w_691.value != null && (term = w_691.value).getTermType() == IStrategoTerm.INT &&
      0 == ((IStrategoInt)term).intValue())
    {
      term = backup97;
    }
    else
    {
      term = backup98;
      term = m_196;
      // The lifted object receives the holders themselves, not their current values.
      lifted94 lifted9410 = new lifted94();
      lifted9410.v_691 = v_691;
      lifted9410.w_691 = w_691;
      lifted9410.x_691 = x_691;
      lifted9410.y_691 = y_691;
      // v_691.value is read at call time and passed with z_691 as the term arguments of
      // on$Type_1_2; a null return means this attempt failed.
      term = on$Type_1_2.instance.invoke(context, term, lifted9410, v_691.value, z_691);
      if(term == null)
      {
        // The input is restored because the failed call left null in term. The lifted objects hold
        // the same reference objects, not copies, so anything bound through them during the failed
        // attempt is still visible to the next zero test and attempt.
        term = backup96;
        IStrategoTerm backup99 = term;
        IStrategoTerm backup100 = term;
        IStrategoTerm g_196 = null;
        g_196 = term;
        IStrategoTerm backup101 = term;
        // Example: w_691 bound to the integer 0 returns the input without any call; bound to 3, to
        // a non-integer term, or unbound, the next on$Type_1_2 attempt runs.
        if(w_691.value != null && (term = w_691.value).getTermType() == IStrategoTerm.INT &&
          0 == ((IStrategoInt)term).intValue())
        {
          term = backup100;
        }
        else
        {
          term = backup101;
          term = g_196;
          lifted104 lifted10410 = new lifted104();
          lifted10410.v_691 = v_691;
          lifted10410.w_691 = w_691;
          lifted10410.x_691 = x_691;
          lifted10410.y_691 = y_691;
          term = on$Type_1_2.instance.invoke(context, term, lifted10410, v_691.value, z_691);
          if(term == null)
          {
            term = backup99;
            IStrategoTerm backup102 = term;
            IStrategoTerm backup103 = term;
            IStrategoTerm a_196 = null;
            a_196 = term;
            IStrategoTerm backup104 = term;
            if(w_691.value != null && (term = w_691.value).getTermType() == IStrategoTerm.INT &&
              0 == ((IStrategoInt)term).intValue())
            {
              term = backup103;
            }
            else
            {
              term = backup104;
              term = a_196;
              lifted108 lifted10810 = new lifted108();
              // lifted108 names its fields first to fourth, but it receives the same four
              // references in the same order as the other lifted objects.
              lifted10810.first = v_691;
              lifted10810.second = w_691;
              lifted10810.third = x_691;
              lifted10810.fourth = y_691;
              term = on$Type_1_2.instance.invoke(context, term, lifted10810, v_691.value, z_691);
              if(term == null)
              {
                term = backup102;
                IStrategoTerm backup105 = term;
                IStrategoTerm u_195 = null;
                u_195 = term;
                IStrategoTerm backup106 = term;
                if(w_691.value != null && (term = w_691.value).getTermType() == IStrategoTerm.INT &&
                  0 == ((IStrategoInt)term).intValue())
                {
                  term = backup105;
                }
                else
                {
                  term = backup106;
                  term = u_195;
                  lifted109 lifted10910 = new lifted109();
                  lifted10910.v_691 = v_691;
                  lifted10910.w_691 = w_691;
                  lifted10910.x_691 = x_691;
                  lifted10910.y_691 = y_691;
                  term = on$Type_1_2.instance.invoke(context, term, lifted10910, v_691.value, z_691);
                  if(term == null)
                  {
                    // All four attempts have failed, so the strategy fails.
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
