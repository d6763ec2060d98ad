/*
 * Runs a list of queries against a ModelDatabase and returns their results. If
 * is$Client$Database_0_0 accepts the database, it goes to execute$Sqls_0_1, and fst_0_0 is applied
 * to the (output, database) pair that comes back. Otherwise a ModelDatabase(JDBCDatabase(...)) is
 * handled here. Its query list is prepared with optimize$Query$List_0_0, map and filter, and a
 * closure holding the four connection fields is then mapped over it. The JDBC path is tried twice
 * and the client path once more before the strategy fails, and every exit pops the frame pushed on
 * entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

@SuppressWarnings("all")
public class execute$Queries_0_1 extends Strategy
{ 
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm queries)
  {
    context.push("executeQueries_0_1");
    // Kept so each fallback starts from the unchanged database, because the chained condition
    // below leaves term null at its first failing step.
    final IStrategoTerm original=term;
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // The steps short-circuit: if is$Client$Database_0_0 returns null, execute$Sqls_0_1 is never
    // called. On success, term holds fst_0_0's output and control jumps to the final return.
    if(term==null||(term = execute$Sqls_0_1.instance.invoke(context, term, queries))==null||(term = fst_0_0.instance.invoke(context, term))==null)
    {
      term = original;
      final IStrategoTerm input=term;
      firstAttempt:
      {
        // Fresh references hold null, so each match test below stores the subterm and then
        // compares it with itself, which always holds. The match therefore depends only on the two
        // constructors.
        final TermReference arg0 = new TermReference();
        final TermReference arg1 = new TermReference();
        final TermReference arg2 = new TermReference();
        final TermReference arg3 = new TermReference();
        IStrategoTerm results = null;
        // Only a ModelDatabase wrapping a JDBCDatabase gets past here, its first four fields bound
        // and its fifth unread. Any other shape skips straight to the second attempt.
        if(term.getTermType()==IStrategoTerm.APPL
         &&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
        {
          final IStrategoTerm jdbc = term.getSubterm(0);
          if(jdbc.getTermType()==IStrategoTerm.APPL
           &&editor_2._consJDBCDatabase_5==((IStrategoAppl)jdbc).getConstructor()
           &&(arg0.value==null?(arg0.value=jdbc.getSubterm(0))==jdbc.getSubterm(0) || arg0.value.match(jdbc.getSubterm(0)):arg0.value==jdbc.getSubterm(0)||arg0.value.match(jdbc.getSubterm(0)))
           &&(arg1.value==null?(arg1.value=jdbc.getSubterm(1))==jdbc.getSubterm(1) || arg1.value.match(jdbc.getSubterm(1)):arg1.value==jdbc.getSubterm(1)||arg1.value.match(jdbc.getSubterm(1)))
           &&(arg2.value==null?(arg2.value=jdbc.getSubterm(2))==jdbc.getSubterm(2) || arg2.value.match(jdbc.getSubterm(2)):arg2.value==jdbc.getSubterm(2)||arg2.value.match(jdbc.getSubterm(2)))
           &&(arg3.value==null?(arg3.value=jdbc.getSubterm(3))==jdbc.getSubterm(3) || arg3.value.match(jdbc.getSubterm(3)):arg3.value==jdbc.getSubterm(3)||arg3.value.match(jdbc.getSubterm(3))))
          {
            final IStrategoTerm database=term;
            // The list is built from the queries argument, not from the database. database keeps
            // the matched term for the error report and for the reset below.
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            executed:
            {
              // Each query passes through lifted133, and lifted134 then filters the list before
              // anything runs. A null from optimize, map or filter goes straight to the error
              // report.
              if(term!=null&&(term = map_1_0.instance.invoke(context, term, lifted133.instance))!=null&&(term = filter_1_0.instance.invoke(context, term, lifted134.instance))!=null)
              {
                // The closure gets the same four TermReference objects that the match filled, so
                // it sees exactly the fields bound above.
                lifted135 runQuery = new lifted135();
                runQuery.l_205 = arg0;
                runQuery.m_205 = arg1;
                runQuery.n_205 = arg2;
                runQuery.o_205 = arg3;
                // map_1_0 fails if the closure fails on any element, so one failing query leaves
                // term null and leads to the report.
                term = map_1_0.instance.invoke(context, term, runQuery);
                if(term!=null)
                {
                  results=term;
                  break executed;
                }
              }
              term = database;
              final IStrategoTerm current=term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term==null)
              {
                break firstAttempt;
              }
              // If the report returns null, the first attempt is abandoned. If it returns a term,
              // results is still null, so the check below is skipped and control also reaches the
              // second attempt.
              term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const48, term);
              if(term==null)
              {
                break firstAttempt;
              }
            }
            term = database;
            if(results!=null)
            {
              term = results;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Resets term, which the first attempt may have left holding a report result or a prepared
      // list.
      term = input;
      // Follows the first attempt step for step, with lifted150, lifted151 and lifted152 in place
      // of lifted133, lifted134 and lifted135.
      secondAttempt:
      {
        final TermReference arg0 = new TermReference();
        final TermReference arg1 = new TermReference();
        final TermReference arg2 = new TermReference();
        final TermReference arg3 = new TermReference();
        IStrategoTerm results = null;
        if(term.getTermType()==IStrategoTerm.APPL
         &&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
        {
          final IStrategoTerm jdbc = term.getSubterm(0);
          if(jdbc.getTermType()==IStrategoTerm.APPL
           &&editor_2._consJDBCDatabase_5==((IStrategoAppl)jdbc).getConstructor()
           &&(arg0.value==null?(arg0.value=jdbc.getSubterm(0))==jdbc.getSubterm(0) || arg0.value.match(jdbc.getSubterm(0)):arg0.value==jdbc.getSubterm(0)||arg0.value.match(jdbc.getSubterm(0)))
           &&(arg1.value==null?(arg1.value=jdbc.getSubterm(1))==jdbc.getSubterm(1) || arg1.value.match(jdbc.getSubterm(1)):arg1.value==jdbc.getSubterm(1)||arg1.value.match(jdbc.getSubterm(1)))
           &&(arg2.value==null?(arg2.value=jdbc.getSubterm(2))==jdbc.getSubterm(2) || arg2.value.match(jdbc.getSubterm(2)):arg2.value==jdbc.getSubterm(2)||arg2.value.match(jdbc.getSubterm(2)))
           &&(arg3.value==null?(arg3.value=jdbc.getSubterm(3))==jdbc.getSubterm(3) || arg3.value.match(jdbc.getSubterm(3)):arg3.value==jdbc.getSubterm(3)||arg3.value.match(jdbc.getSubterm(3))))
          {
            final IStrategoTerm database=term;
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            executed:
            {
              if(term!=null&&(term = map_1_0.instance.invoke(context, term, lifted150.instance))!=null&&(term = filter_1_0.instance.invoke(context, term, lifted151.instance))!=null)
              {
                lifted152 runQuery = new lifted152();
                runQuery.m_204 = arg0;
                runQuery.n_204 = arg1;
                runQuery.o_204 = arg2;
                runQuery.p_204 = arg3;
                term = map_1_0.instance.invoke(context, term, runQuery);
                if(term!=null)
                {
                  results=term;
                  break executed;
                }
              }
              term = database;
              final IStrategoTerm current=term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term==null)
              {
                break secondAttempt;
              }
              term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const48, term);
              if(term==null)
              {
                break secondAttempt;
              }
            }
            term = database;
            if(results!=null)
            {
              term = results;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Last resort: the client chain is retried on the untouched input. If it fails again, the
      // frame is popped as failed and null is returned.
      term = is$Client$Database_0_0.instance.invoke(context, input);
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null || (term = fst_0_0.instance.invoke(context, term)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached only when the opening client chain succeeded.
    context.popOnSuccess();
    return term;
  }
}
