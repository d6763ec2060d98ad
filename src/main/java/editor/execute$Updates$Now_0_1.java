/*
 * Applies a list of updates to a database immediately. If is$Client$Database_0_0 accepts the
 * database, it goes through execute$Sqls_0_1, and snd_0_0 is applied to the (output, input) pair
 * that comes back. Otherwise the code handles a ModelDatabase(JDBCDatabase(...)). Its updates are
 * optimized, converted by query$To$String_0_0, filtered, and mapped through a closure that holds
 * the first four connection fields. The per-update results are then dropped and input is returned.
 * The JDBC path is tried twice and the client path once more before the strategy fails.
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
public class execute$Updates$Now_0_1 extends Strategy
{ 
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm updates)
  {
    context.push("executeUpdatesNow_0_1");
    // Kept because the chained condition below overwrites term with null at its first failing
    // step.
    final IStrategoTerm original=term;
    // Success of the whole client chain skips to the final return with snd_0_0's output.
    if((term = is$Client$Database_0_0.instance.invoke(context, term))==null||(term = execute$Sqls_0_1.instance.invoke(context, term, updates))==null||(term = snd_0_0.instance.invoke(context, term))==null)
    {
      term = original;
      final IStrategoTerm input=term;
      firstAttempt:
      {
        final TermReference arg0 = new TermReference();
        final TermReference arg1 = new TermReference();
        final TermReference arg2 = new TermReference();
        final TermReference arg3 = new TermReference();
        // Only ModelDatabase(JDBCDatabase(a, b, c, d, _)) matches. Fresh references make the match
        // bind the first four fields.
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
            // Each update is converted by query$To$String_0_0 before lifted154 filters the list,
            // so the closure is mapped over the converted forms.
            if((term = optimize$Query$List_0_0.instance.invoke(context, updates))!=null&&(term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance))!=null&&(term = filter_1_0.instance.invoke(context, term, lifted154.instance))!=null)
            {
              // The closure gets the four TermReference objects filled by the match, and map_1_0
              // fails if it fails on any update.
              lifted155 runUpdate = new lifted155();
              runUpdate.j_207 = arg0;
              runUpdate.k_207 = arg1;
              runUpdate.l_207 = arg2;
              runUpdate.m_207 = arg3;
              if((term = map_1_0.instance.invoke(context, term, runUpdate))!=null)
              {
                // Returns input, not the mapped results, so on this path the caller gets back the
                // database term it passed in.
                term = input;
                context.popOnSuccess();
                return term;
              }
            }
            term = database;
            final IStrategoTerm current=term;
            // On failure, the frame names and editor_2.const49 go to report_with_failure_0_2. If
            // that returns a term, the strategy still succeeds and returns input; only a null
            // moves on to the second attempt.
            if((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS))!=null
             &&(term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const49, term))!=null)
            {
              term = input;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // The second attempt mirrors the first, with fresh references and with lifted157 and
      // lifted162.
      term = input;
      secondAttempt:
      {
        final TermReference arg0 = new TermReference();
        final TermReference arg1 = new TermReference();
        final TermReference arg2 = new TermReference();
        final TermReference arg3 = new TermReference();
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
            if((term = optimize$Query$List_0_0.instance.invoke(context, updates))!=null&&(term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance))!=null&&(term = filter_1_0.instance.invoke(context, term, lifted157.instance))!=null)
            {
              lifted162 runUpdate = new lifted162();
              runUpdate.n_206 = arg0;
              runUpdate.q_206 = arg1;
              runUpdate.r_206 = arg2;
              runUpdate.s_206 = arg3;
              if((term = map_1_0.instance.invoke(context, term, runUpdate))!=null)
              {
                term = input;
                context.popOnSuccess();
                return term;
              }
            }
            term = database;
            final IStrategoTerm current=term;
            if((term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS))!=null
             &&(term = report_with_failure_0_2.instance.invoke(context, current, editor_2.const49, term))!=null)
            {
              term = input;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Last resort: the client chain is repeated on the original input, and only its failure
      // makes the strategy fail.
      if((term = is$Client$Database_0_0.instance.invoke(context, input))==null||(term = execute$Sqls_0_1.instance.invoke(context, term, updates))==null||(term = snd_0_0.instance.invoke(context, term))==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
