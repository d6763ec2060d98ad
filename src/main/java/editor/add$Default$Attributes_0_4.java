/*
 * Pads the list held as the second argument of a two-argument term with default entries. For input
 * C(p, q) it subtracts the count_1_0 result for q from b_692 and takes a default from d_692 via
 * get$Default$Value_0_0 or errf_0_1. When geq_0_0 accepts the difference against editor_2.const0,
 * it prepends that many copies of a c_692 term holding the default to q; otherwise C(p, q) is
 * rebuilt unchanged. Four attempts run in turn, differing only in the lifted object given to
 * count_1_0. A failing step inside an attempt is reported through report_with_failure_0_2 before
 * the next attempt starts, and failure of the fourth fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;

public class add$Default$Attributes_0_4 extends Strategy 
{ 
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_692, IStrategoTerm b_692, IStrategoTerm cInitial692, IStrategoTerm d_692)
  {
    ITermFactory termFactory = context.getFactory();
    // c_692 is wrapped so the lifted objects given to count_1_0 share it; the same holder supplies
    // the constructor of each default entry built below.
    TermReference c_692 = new TermReference(cInitial692);
    context.push("addDefaultAttributes_0_4");
    // backup107 lets the second attempt restart from the untouched input.
    IStrategoTerm backup107 = term;
    IStrategoTerm l_200 = null;
    IStrategoTerm m_200 = null;
    IStrategoTerm n_200 = null;
    IStrategoTerm o_200 = null;
    IStrategoTerm p_200 = null;
    IStrategoTerm q_200 = null;
    IStrategoTerm r_200 = null;
    IStrategoTerm v_200 = null;
    // SSL_get_constructor and SSL_get_arguments split the input into its constructor and argument
    // list, so this works for any constructor rather than a fixed one.
    IStrategoTerm constructor17 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    o_200 = constructor17;
    IStrategoTerm arguments17 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    l1:
    {
      // The three nested tests accept exactly two arguments, p_200 and q_200; with fewer or more
      // the attempt is skipped through the end of l1. Every attempt makes the same shape test, so
      // an input of the wrong shape fails all four.
      if(arguments17.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments17).isEmpty())
      {
        p_200 = ((IStrategoList)arguments17).head();
        IStrategoTerm arg43 = ((IStrategoList)arguments17).tail();
        if(arg43.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg43).isEmpty())
        {
          q_200 = ((IStrategoList)arg43).head();
          IStrategoTerm arg44 = ((IStrategoList)arg43).tail();
          if(arg44.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg44).isEmpty())
          {
            v_200 = term;
            IStrategoTerm backup108 = term;
            term = q_200;
            lifted110 lifted11010 = new lifted110();
            lifted11010.c_692 = c_692;
            // count_1_0 runs on q_200 alone, with lifted110 holding the shared c_692 reference;
            // its result is subtracted from b_692 below.
            term = count_1_0.instance.invoke(context, term, lifted11010);
            // Only break l2 carries a built result past the report; every other way out of l3,
            // including falling off its end, lands on the report code.
            l2:
            {
              l3:
              {
                if(term != null)
                {
                  // b_692 comes first in the tuple, so the count is subtracted from it and not the
                  // other way round.
                  term = termFactory.makeTuple(new IStrategoTerm[]{b_692, term});
                  // subt_0_0 computes b_692 minus the count. Example: b_692 = 5 and a count of 2
                  // give l_200 = 3. If subt_0_0 fails, for example on non-numeric input, this
                  // attempt goes to the report.
                  term = subt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    l_200 = term;
                    term = d_692;
                    IStrategoTerm backup109 = term;
                    // The default comes from d_692, not from the input. If get$Default$Value_0_0
                    // fails, errf_0_1 is applied to d_692 with editor_2.const40, and only if that
                    // fails too does the attempt go to the report.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = backup109;
                      IStrategoTerm z_200 = null;
                      z_200 = term;
                      term = errf_0_1.instance.invoke(context, z_200, editor_2.const40);
                      if(term == null)
                      {
                        break l3;
                      }
                    }
                    // m_200 holds the default whichever of the two calls produced it.
                    m_200 = term;
                    IStrategoTerm backup110 = term;
                    IStrategoTerm s_200 = null;
                    s_200 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{l_200, editor_2.const0});
                    // geq_0_0 succeeds only when l_200 is at least editor_2.const0. Success picks
                    // the padding path; failure picks the path that rebuilds the input unchanged.
                    term = geq_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = backup110;
                      // The rebuild reuses the original constructor and both original arguments,
                      // so the result equals the input in shape and content.
                      IStrategoTerm mkterm15 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{o_200, termFactory.makeListCons(p_200, termFactory.makeListCons(q_200, (IStrategoList) editor_2.constNil0))});
                      if(mkterm15 != null)
                      {
                        term = mkterm15;
                        // r_200 also serves as the success flag tested after l2.
                        r_200 = mkterm15;
                        break l2;
                      }
                    }
                    else
                    {
                      // term is reset to the default, but SSL_mkterm takes its real inputs from
                      // the argument array.
                      term = s_200;
                      IStrategoTerm a_201 = null;
                      IStrategoTerm b_201 = null;
                      // With c_692 unbound there is no constructor for the default entry, so the
                      // attempt falls to the report.
                      if(c_692.value != null)
                      {
                        // SSL_mkterm builds a one-argument term whose constructor is c_692.value
                        // and whose only argument is the default m_200.
                        IStrategoTerm mkterm13 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{c_692.value, termFactory.makeListCons(m_200, (IStrategoList) editor_2.constNil0)});
                        if(mkterm13 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{l_200, mkterm13});
                          // copy_0_0 turns (n, t) into a list of n copies of t. Example: l_200 = 3
                          // and default D give [K(D), K(D), K(D)], where K is the c_692
                          // constructor.
                          term = copy_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            n_200 = term;
                            b_201 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{n_200, q_200});
                            // conc_0_0 joins the copies in front of q_200. Example: copies [K(D),
                            // K(D)] and q_200 = [x] give [K(D), K(D), x].
                            term = conc_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              a_201 = term;
                              term = b_201;
                              // The result keeps the input constructor and first argument and
                              // replaces only the second argument with the padded list.
                              IStrategoTerm mkterm14 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{o_200, termFactory.makeListCons(p_200, termFactory.makeListCons(a_201, (IStrategoList) editor_2.constNil0))});
                              if(mkterm14 != null)
                              {
                                term = mkterm14;
                                r_200 = mkterm14;
                                break l2;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // report the failure together with the current stack frames
              term = backup108;
              IStrategoTerm t_200 = null;
              IStrategoTerm u_200 = null;
              IStrategoTerm d_201 = null;
              t_200 = term;
              // The frame names come from the context stack kept by push and the pop calls. If
              // they cannot be fetched, the attempt ends and the next one starts.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break l1;
              }
              u_200 = term;
              d_201 = t_200;
              // report_with_failure_0_2 receives the input term, editor_2.const41 and the frame
              // names. Whether it returns a term or null, no result was bound, so control reaches
              // the next attempt either way.
              term = report_with_failure_0_2.instance.invoke(context, d_201, editor_2.const41, u_200);
              if(term == null)
              {
                break l1;
              }
            }
            // r_200 is non-null only when a result was built and l2 was left by break; a completed
            // report falls through to the second attempt.
            term = v_200;
            if(r_200 != null)
            {
              term = r_200;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second attempt, identical to the first except that count_1_0 receives lifted111; it restarts
    // from the saved input.
    term = backup107;
    IStrategoTerm backup111 = term;
    IStrategoTerm h_199 = null;
    IStrategoTerm i_199 = null;
    IStrategoTerm k_199 = null;
    IStrategoTerm l_199 = null;
    IStrategoTerm m_199 = null;
    IStrategoTerm n_199 = null;
    IStrategoTerm o_199 = null;
    IStrategoTerm t_199 = null;
    IStrategoTerm constructor19 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    l_199 = constructor19;
    IStrategoTerm arguments19 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    l4:
    {
      if(arguments19.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments19).isEmpty())
      {
        m_199 = ((IStrategoList)arguments19).head();
        IStrategoTerm arg45 = ((IStrategoList)arguments19).tail();
        if(arg45.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg45).isEmpty())
        {
          n_199 = ((IStrategoList)arg45).head();
          IStrategoTerm arg46 = ((IStrategoList)arg45).tail();
          if(arg46.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg46).isEmpty())
          {
            t_199 = term;
            IStrategoTerm backup112 = term;
            term = n_199;
            lifted111 lifted11110 = new lifted111();
            lifted11110.c_692 = c_692;
            // Same count step on the second argument n_199, now with lifted111 holding the shared
            // c_692 reference.
            term = count_1_0.instance.invoke(context, term, lifted11110);
            l5:
            {
              l6:
              {
                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{b_692, term});
                  // h_199 is b_692 minus the count; a difference that geq_0_0 rejects leads to the
                  // unchanged rebuild, not to failure.
                  term = subt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    h_199 = term;
                    term = d_692;
                    IStrategoTerm backup113 = term;
                    // Default lookup on d_692 with the errf_0_1 fallback, exactly as in the first
                    // attempt.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = backup113;
                      IStrategoTerm x_199 = null;
                      x_199 = term;
                      term = errf_0_1.instance.invoke(context, x_199, editor_2.const40);
                      if(term == null)
                      {
                        break l6;
                      }
                    }
                    i_199 = term;
                    IStrategoTerm backup114 = term;
                    IStrategoTerm p_199 = null;
                    p_199 = term;
                    // geq_0_0 selects between padding and the unchanged rebuild of l_199(m_199,
                    // n_199).
                    term = termFactory.makeTuple(new IStrategoTerm[]{h_199, editor_2.const0});
                    term = geq_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = backup114;
                      IStrategoTerm mkterm18 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_199, termFactory.makeListCons(m_199, termFactory.makeListCons(n_199, (IStrategoList) editor_2.constNil0))});
                      if(mkterm18 != null)
                      {
                        term = mkterm18;
                        o_199 = mkterm18;
                        break l5;
                      }
                    }
                    else
                    {
                      term = p_199;
                      IStrategoTerm y_199 = null;
                      IStrategoTerm z_199 = null;
                      if(c_692.value != null)
                      {
                        IStrategoTerm mkterm16 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{c_692.value, termFactory.makeListCons(i_199, (IStrategoList) editor_2.constNil0)});
                        if(mkterm16 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{h_199, mkterm16});
                          // Example: h_199 = 2 and default D give [K(D), K(D)], which conc_0_0
                          // then places before the elements of n_199.
                          term = copy_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            k_199 = term;
                            z_199 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{k_199, n_199});
                            term = conc_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              y_199 = term;
                              term = z_199;
                              IStrategoTerm mkterm17 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{l_199, termFactory.makeListCons(m_199, termFactory.makeListCons(y_199, (IStrategoList) editor_2.constNil0))});
                              if(mkterm17 != null)
                              {
                                term = mkterm17;
                                o_199 = mkterm17;
                                break l5;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              term = backup112;
              IStrategoTerm q_199 = null;
              IStrategoTerm r_199 = null;
              IStrategoTerm b_200 = null;
              q_199 = term;
              // A failed step is reported the same way before the third attempt starts.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break l4;
              }
              r_199 = term;
              b_200 = q_199;
              term = report_with_failure_0_2.instance.invoke(context, b_200, editor_2.const41, r_199);
              if(term == null)
              {
                break l4;
              }
            }
            term = t_199;
            // Only a built o_199 ends the strategy here; a completed report falls through.
            if(o_199 != null)
            {
              term = o_199;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Third attempt, with lifted115 as the count_1_0 argument.
    term = backup111;
    IStrategoTerm backup115 = term;
    IStrategoTerm y_197 = null;
    IStrategoTerm z_197 = null;
    IStrategoTerm a_198 = null;
    IStrategoTerm b_198 = null;
    IStrategoTerm c_198 = null;
    IStrategoTerm d_198 = null;
    IStrategoTerm e_198 = null;
    IStrategoTerm j_198 = null;
    IStrategoTerm constructor21 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    b_198 = constructor21;
    IStrategoTerm arguments21 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    l7:
    {
      if(arguments21.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments21).isEmpty())
      {
        c_198 = ((IStrategoList)arguments21).head();
        IStrategoTerm arg47 = ((IStrategoList)arguments21).tail();
        if(arg47.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg47).isEmpty())
        {
          d_198 = ((IStrategoList)arg47).head();
          IStrategoTerm arg48 = ((IStrategoList)arg47).tail();
          if(arg48.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg48).isEmpty())
          {
            j_198 = term;
            IStrategoTerm backup116 = term;
            term = d_198;
            lifted115 lifted11510 = new lifted115();
            lifted11510.c_692 = c_692;
            // count_1_0 again runs only on the second argument d_198.
            term = count_1_0.instance.invoke(context, term, lifted11510);
            l8:
            {
              l9:
              {
                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{b_692, term});
                  // y_197 is b_692 minus the count, as in the earlier attempts.
                  term = subt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    y_197 = term;
                    term = d_692;
                    IStrategoTerm backup117 = term;
                    // Default lookup with the errf_0_1 fallback; both failing skips straight to
                    // the report.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = backup117;
                      IStrategoTerm n_198 = null;
                      n_198 = term;
                      term = errf_0_1.instance.invoke(context, n_198, editor_2.const40);
                      if(term == null)
                      {
                        break l9;
                      }
                    }
                    z_197 = term;
                    IStrategoTerm backup118 = term;
                    IStrategoTerm g_198 = null;
                    g_198 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{y_197, editor_2.const0});
                    term = geq_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = backup118;
                      // A rejected difference rebuilds b_198(c_198, d_198) unchanged.
                      IStrategoTerm mkterm21 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{b_198, termFactory.makeListCons(c_198, termFactory.makeListCons(d_198, (IStrategoList) editor_2.constNil0))});
                      if(mkterm21 != null)
                      {
                        term = mkterm21;
                        e_198 = mkterm21;
                        break l8;
                      }
                    }
                    else
                    {
                      term = g_198;
                      IStrategoTerm p_198 = null;
                      IStrategoTerm q_198 = null;
                      if(c_692.value != null)
                      {
                        // One-argument term with the c_692 constructor around the default z_197,
                        // the element that gets copied.
                        IStrategoTerm mkterm19 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{c_692.value, termFactory.makeListCons(z_197, (IStrategoList) editor_2.constNil0)});
                        if(mkterm19 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{y_197, mkterm19});
                          term = copy_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            a_198 = term;
                            q_198 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{a_198, d_198});
                            term = conc_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              p_198 = term;
                              term = q_198;
                              // Padded result: original constructor and first argument kept,
                              // second argument extended.
                              IStrategoTerm mkterm20 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{b_198, termFactory.makeListCons(c_198, termFactory.makeListCons(p_198, (IStrategoList) editor_2.constNil0))});
                              if(mkterm20 != null)
                              {
                                term = mkterm20;
                                e_198 = mkterm20;
                                break l8;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              term = backup116;
              IStrategoTerm h_198 = null;
              IStrategoTerm i_198 = null;
              IStrategoTerm u_198 = null;
              h_198 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break l7;
              }
              i_198 = term;
              u_198 = h_198;
              // Report, then fall through to the final attempt.
              term = report_with_failure_0_2.instance.invoke(context, u_198, editor_2.const41, i_198);
              if(term == null)
              {
                break l7;
              }
            }
            term = j_198;
            if(e_198 != null)
            {
              term = e_198;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Final attempt, with lifted117. Here every failed test returns null at once instead of moving
    // on to another alternative.
    term = backup115;
    IStrategoTerm v_196 = null;
    IStrategoTerm w_196 = null;
    IStrategoTerm x_196 = null;
    IStrategoTerm y_196 = null;
    IStrategoTerm z_196 = null;
    IStrategoTerm a_197 = null;
    IStrategoTerm b_197 = null;
    IStrategoTerm i_197 = null;
    IStrategoTerm constructor23 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    y_196 = constructor23;
    IStrategoTerm arguments23 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A wrong argument count fails the strategy; for example, an input with three arguments, or
    // one with none, ends here.
    if(arguments23.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments23).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    z_196 = ((IStrategoList)arguments23).head();
    IStrategoTerm arg49 = ((IStrategoList)arguments23).tail();
    if(arg49.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arg49).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    a_197 = ((IStrategoList)arg49).head();
    IStrategoTerm arg50 = ((IStrategoList)arg49).tail();
    if(arg50.getTermType() != IStrategoTerm.LIST || !((IStrategoList)arg50).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    i_197 = term;
    IStrategoTerm backup119 = term;
    term = a_197;
    lifted117 lifted11710 = new lifted117();
    lifted11710.c_692 = c_692;
    // Same count, subtraction and default steps as in the earlier attempts.
    term = count_1_0.instance.invoke(context, term, lifted11710);
    l10:
    {
      l11:
      {
        if(term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{b_692, term});
          term = subt_0_0.instance.invoke(context, term);
          if(term != null)
          {
            v_196 = term;
            term = d_692;
            IStrategoTerm backup120 = term;
            term = get$Default$Value_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = backup120;
              IStrategoTerm m_197 = null;
              m_197 = term;
              term = errf_0_1.instance.invoke(context, m_197, editor_2.const40);
              if(term == null)
              {
                break l11;
              }
            }
            w_196 = term;
            IStrategoTerm backup121 = term;
            IStrategoTerm c_197 = null;
            c_197 = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{v_196, editor_2.const0});
            // geq_0_0 decides between the unchanged rebuild and padding, as before.
            term = geq_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = backup121;
              IStrategoTerm mkterm24 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{y_196, termFactory.makeListCons(z_196, termFactory.makeListCons(a_197, (IStrategoList) editor_2.constNil0))});
              if(mkterm24 != null)
              {
                term = mkterm24;
                b_197 = mkterm24;
                break l10;
              }
            }
            else
            {
              term = c_197;
              IStrategoTerm n_197 = null;
              IStrategoTerm o_197 = null;
              if(c_692.value != null)
              {
                IStrategoTerm mkterm22 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{c_692.value, termFactory.makeListCons(w_196, (IStrategoList) editor_2.constNil0)});
                if(mkterm22 != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{v_196, mkterm22});
                  // Example: v_196 = 1 with default D yields [K(D)], and conc_0_0 then puts K(D)
                  // before the elements of a_197.
                  term = copy_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    x_196 = term;
                    o_197 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{x_196, a_197});
                    term = conc_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      n_197 = term;
                      term = o_197;
                      IStrategoTerm mkterm23 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{y_196, termFactory.makeListCons(z_196, termFactory.makeListCons(n_197, (IStrategoList) editor_2.constNil0))});
                      if(mkterm23 != null)
                      {
                        term = mkterm23;
                        b_197 = mkterm23;
                        break l10;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      term = backup119;
      IStrategoTerm d_197 = null;
      IStrategoTerm e_197 = null;
      IStrategoTerm q_197 = null;
      d_197 = term;
      // A failure to read the frame names, or a null from report_with_failure_0_2, fails the
      // strategy directly.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      e_197 = term;
      q_197 = d_197;
      term = report_with_failure_0_2.instance.invoke(context, q_197, editor_2.const41, e_197);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = i_197;
    // If the report completed without a result being built, the strategy still fails because b_197
    // is null.
    if(b_197 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = b_197;
    context.popOnSuccess();
    return term;
  }
}
