/*
 * Runs s1 then s2 on a term, either inline or in a forked process, keeping a list of running
 * processes in a dynamic rule that is read through $Cfw$Processes_0_0 and written with
 * dr_set_rule_0_3. When condition fails on the input, the work is done in the current process and
 * srunnable follows. When it succeeds, the process count is compared with a limit derived from
 * MAX_PROCESS_AMOUNT. The code then either forks and waits for the running processes, or forks
 * without waiting and records the new process. Every path ends with popOnSuccess on a returned
 * term or with popOnFailure and null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  /**
   * s1, s2 and srunnable are handed to the fork strategies; afterFork runs in the parent after a
   * non-blocking fork, and MAX_PROCESS_AMOUNT sets the limit.
   */
  public IStrategoTerm invoke(final Context context, IStrategoTerm 
  term, final Strategy s1, final Strategy afterFork, final Strategy condition, final Strategy s2, final Strategy srunnable, final IStrategoTerm MAX_PROCESS_AMOUNT)
  { 
    final ITermFactory factory = context.getFactory();
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm term_48 = term;
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    fail:
    {
      if(term == null) 
      {
        // no process list registered yet: start with an empty one
        term = term_48;
        IStrategoTerm saved = null;
        IStrategoTerm emptyList = null;
        IStrategoTerm ruleTerm = null;
        saved = term;
        term = editor_2.constNil0;
        emptyList = editor_2.constNil0;
        ruleTerm = term;
        // The stored value is the pair (editor_2.const503, processes), keyed by editor_2.const502
        // and editor_2.constCons37, which is the same shape used when a forked process is recorded
        // below; a failed store fails the whole call.
        term = factory.makeTuple(editor_2.const503, emptyList);
        term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, 
        editor_2.const502, editor_2.constCons37, term);
        if(term == null) 
        {
          break fail;
        }
        term = saved;
      }
      term = input;
      IStrategoTerm term_706 = term;
      IStrategoTerm current = null;
      current = term;
      // Only success or failure of condition matters; its result is discarded and current keeps
      // the input.
      term = condition.invoke(context, term);
      if(term == null) 
      {
        // condition failed: run sequentially without forking
        term = term_706;
        IStrategoTerm original = null;
        original = term;
        IStrategoTerm term11 = term;
        term = s1.invoke(context, term);
        // A failure of s1 or s2 here is reported rather than propagated: the reporter gets the
        // stack frame names and, through its i_582 field, the term that failed.
        if(term == null || (term = s2.invoke(context, term)) == null) 
        {
          term = term11;
          TermReference ref = new TermReference();
          if(ref.value == null) 
          {
            ref.value = term;
          }
          else if(ref.value != term && !ref.value.match(term)) 
          {
            break fail;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) 
          {
            break fail;
          }
          lifted1108 reporter = new lifted1108();
          reporter.i_582 = ref;
          term = report_failure_1_0.instance.invoke(context, term, reporter);
          if(term == null) 
          {
            break fail;
          }
        }
        // srunnable receives the original input, not the output of s2, and its failure makes the
        // call fail.
        term = srunnable.invoke(context, original);
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
      else 
      {
        term = current;
        IStrategoTerm term_714 = term;
        IStrategoTerm processInput = null;
        IStrategoTerm processCount = null;
        processInput = term;
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if(term != null) 
        {
          term = length_0_0.instance.invoke(context, term);
          if(term != null) 
          {
            processCount = term;
            // The limit is MAX_PROCESS_AMOUNT minus editor_2.const0, and geq tests processCount
            // against it; e.g. with 3 recorded processes and a limit of 3 the blocking branch
            // runs, with 2 it does not.
            term = factory.makeTuple(MAX_PROCESS_AMOUNT, 
            editor_2.const0);
            term = subt_0_0.instance.invoke(context, term);
            if(term != null) 
            {
              term = factory.makeTuple(processCount, term);
              term = geq_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                // process limit reached: fork and wait for the running processes
                term = processInput;
                // Once this branch is entered, a failure in debug, fork_and_wait_extended_3_0 or
                // the wait fails the whole call rather than falling back to a plain fork.
                term = debug_1_0.instance.invoke(context, term, lifted1104.instance);
                if(term == null) 
                {
                  break fail;
                }
                term = fork_and_wait_extended_3_0.instance.invoke(context, term, s1, s2, srunnable);
                if(term == null) 
                {
                  break fail;
                }
                term = debug_1_0.instance.invoke(context, term, lifted1105.instance);
                if(term == null) 
                {
                  break fail;
                }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if(term == null) 
                {
                  break fail;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        // Reached when the count is under the limit, or when the process list, its length or the
        // subtraction could not be computed.
        term = term_714;
        IStrategoTerm forkInput = null;
        term = debug_1_0.instance.invoke(context, term, lifted1106.instance);
        if(term != null) 
        {
          forkInput = term;
          term = fork_3_0.instance.invoke(context, term, s1, s2, srunnable);
          if(term != null) 
          {
            // record the forked process in the process list
            IStrategoTerm term_1123 = term;
            IStrategoTerm forked = null;
            IStrategoTerm processList = null;
            IStrategoTerm first = null;
            IStrategoTerm forkResult = null;
            IStrategoTerm processes = null;
            IStrategoTerm forkResult2 = null;
            IStrategoTerm ruleTerm2 = null;
            forked = term;
            forkResult = term;
            // fst_0_0 takes the first element of the fork result, which is prepended to the stored
            // list and written back under the same rule key.
            term = fst_0_0.instance.invoke(context, term);
            registered:
            {
              if(term != null) 
              {
                first = term;
                term = forkResult;
                forkResult2 = forkResult;
                term = $Cfw$Processes_0_0.instance.invoke(context, term);
                if(term != null) 
                {
                  processes = term;
                  term = forkResult2;
                  // checkListTail yields null when processes is not a list, which abandons the
                  // recording step.
                  IStrategoList tail = Term.checkListTail(processes);
                  if(tail != null) 
                  {
                    term = factory.makeListCons(first, tail);
                    processList = term;
                    ruleTerm2 = term;
                    term = factory.makeTuple(editor_2.const503, processList);
                    term = dr_set_rule_0_3.instance.invoke(context, ruleTerm2, 
                    editor_2.const502, editor_2.constCons37, term);
                    if(term != null) 
                    {
                      term = forked;
                      break registered;
                    }
                  }
                }
              }
              // Failing to record the process is only reported, with lifted1107 given the fork
              // result through g_582; afterFork still runs if the report itself succeeds.
              term = term_1123;
              TermReference ref = new TermReference();
              if(ref.value == null) 
              {
                ref.value = term;
              }
              else if(ref.value != term && !ref.value.match(term)) 
              {
                break fail;
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null) 
              {
                break fail;
              }
              lifted1107 reporter = new lifted1107();
              reporter.g_582 = ref;
              term = report_failure_1_0.instance.invoke(context, term, reporter);
              if(term == null) 
              {
                break fail;
              }
            }
            // afterFork receives the term returned by the debug step before the fork, not the fork
            // result.
            term = afterFork.invoke(context, forkInput);
            if(term != null) 
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
