/*
 * Flushes the update cache of a ModelDatabase and runs one query against the flushed database,
 * returning a pair of the query result and the flushed database. Each attempt checks only the
 * outer ModelDatabase constructor, calls flush$Update$Cache_0_0 on the input and passes its output
 * to execute$Query_0_1. When an attempt fails, the query is joined by concat_strings_0_0 and the
 * whole strategy is re-entered with that string as the query. Five such attempt-and-retry rounds
 * are nested before the strategy gives up, and every round starts again from the original input
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

@SuppressWarnings("all")
public class execute$Query$Flushed_0_1 extends Strategy
{ 
  /**
   * Shared instance with no fields; the recursive retries below call invoke on this same object.
   */
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
  {
    // Used only to build the (result, flushed) tuple on success.
    final ITermFactory termFactory = context.getFactory();
    context.push("executeQueryFlushed_0_1");
    // The database term that every attempt, report and recursive retry starts from, since term is
    // overwritten at each step.
    final IStrategoTerm input=term;
    // An attempt succeeds only when both of these are set; either stays null if the flush or the
    // query fails.
    IStrategoTerm flushed1 = null;
    IStrategoTerm result1 = null;
    done:
    {
      attempt1:
      {
        if(term.getTermType()==IStrategoTerm.APPL
         &&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
        {
          // The flush runs on input, and its output, not input, is the database the query runs on
          // and the one returned in the pair.
          term = flush$Update$Cache_0_0.instance.invoke(context, input);
          executed1:
          {
            if(term!=null)
            {
              flushed1=term;
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if(term!=null)
              {
                result1=term;
                break executed1;
              }
            }
            term = input;
            // On failure, frame names are gathered from input and passed with editor_2.const52 to
            // report_with_failure_0_2. A null from either step ends attempt1. A non-null report
            // also leaves result1 null, so both outcomes lead to the retry below.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term==null)
            {
              break attempt1;
            }
            term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const52, term);
            if(term==null)
            {
              break attempt1;
            }
          }
          term = input;
          if(result1!=null&&flushed1!=null)
          {
            // The result comes first and the flushed database second. For example, a query
            // yielding R against input flushed to D returns (R, D), so a caller should continue
            // with D rather than the input.
            term = termFactory.makeTuple(new IStrategoTerm[]{result1, flushed1});
            break done;
          }
        }
      }
      // Retry with the query concatenated into a single string
      term = concat_strings_0_0.instance.invoke(context, query);
      // The recursive call pushes its own frame and runs all five rounds again on the same input
      // with the joined query; for example, a query list ["a", "b"] becomes "ab". Its successful
      // pair is returned as is. A null from concat_strings or from the recursion starts the next
      // nested round.
      if(term==null||(term = invoke(context, input, term))==null)
      {
        // Second round: identical to the first, with fresh flushed2 and result2, followed again by
        // a concatenation retry if it fails.
        term = input;
        IStrategoTerm flushed2 = null;
        IStrategoTerm result2 = null;
        attempt2:
        {
          if(term.getTermType()==IStrategoTerm.APPL
           &&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, input);
            executed2:
            {
              if(term!=null)
              {
                flushed2=term;
                term = execute$Query_0_1.instance.invoke(context, term, query);
                if(term!=null)
                {
                  result2=term;
                  break executed2;
                }
              }
              term = input;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term==null)
              {
                break attempt2;
              }
              term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const52, term);
              if(term==null)
              {
                break attempt2;
              }
            }
            term = input;
            if(result2!=null&&flushed2!=null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{result2, flushed2});
              break done;
            }
          }
        }
        term = concat_strings_0_0.instance.invoke(context, query);
        if(term==null||(term = invoke(context, input, term))==null)
        {
          // Third round, same steps from input.
          term = input;
          IStrategoTerm flushed3 = null;
          IStrategoTerm result3 = null;
          attempt3:
          {
            if(term.getTermType()==IStrategoTerm.APPL
             &&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, input);
              executed3:
              {
                if(term!=null)
                {
                  flushed3=term;
                  term = execute$Query_0_1.instance.invoke(context, term, query);
                  if(term!=null)
                  {
                    result3=term;
                    break executed3;
                  }
                }
                term = input;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term==null)
                {
                  break attempt3;
                }
                term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const52, term);
                if(term==null)
                {
                  break attempt3;
                }
              }
              term = input;
              if(result3!=null&&flushed3!=null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{result3, flushed3});
                break done;
              }
            }
          }
          term = concat_strings_0_0.instance.invoke(context, query);
          if(term==null||(term = invoke(context, input, term))==null)
          {
            // Fourth round, same steps from input.
            term = input;
            IStrategoTerm flushed4 = null;
            IStrategoTerm result4 = null;
            attempt4:
            {
              if(term.getTermType()==IStrategoTerm.APPL
               &&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
              {
                term = flush$Update$Cache_0_0.instance.invoke(context, input);
                executed4:
                {
                  if(term!=null)
                  {
                    flushed4=term;
                    term = execute$Query_0_1.instance.invoke(context, term, query);
                    if(term!=null)
                    {
                      result4=term;
                      break executed4;
                    }
                  }
                  term = input;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term==null)
                  {
                    break attempt4;
                  }
                  term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const52, term);
                  if(term==null)
                  {
                    break attempt4;
                  }
                }
                term = input;
                if(result4!=null&&flushed4!=null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{result4, flushed4});
                  break done;
                }
              }
            }
            term = concat_strings_0_0.instance.invoke(context, query);
            if(term==null||(term = invoke(context, input, term))==null)
            {
              // Fifth and last round; only its concatenation retry remains after it.
              term = input;
              IStrategoTerm flushed5 = null;
              IStrategoTerm result5 = null;
              attempt5:
              {
                if(term.getTermType()==IStrategoTerm.APPL
                 &&editor_2._consModelDatabase_3==((IStrategoAppl)term).getConstructor())
                {
                  term = flush$Update$Cache_0_0.instance.invoke(context, input);
                  executed5:
                  {
                    if(term!=null)
                    {
                      flushed5=term;
                      term = execute$Query_0_1.instance.invoke(context, term, query);
                      if(term!=null)
                      {
                        result5=term;
                        break executed5;
                      }
                    }
                    term = input;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term==null)
                    {
                      break attempt5;
                    }
                    term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const52, term);
                    if(term==null)
                    {
                      break attempt5;
                    }
                  }
                  term = input;
                  if(result5!=null&&flushed5!=null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[]{result5, flushed5});
                    break done;
                  }
                }
              }
              term = concat_strings_0_0.instance.invoke(context, query);
              // When the fifth round and its retry both fail, the frame is popped as failed and
              // null is returned.
              if(term==null||(term = invoke(context, input, term))==null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    // Reached by break done from any round or by a successful recursive retry, with term holding
    // the pair.
    context.popOnSuccess();
    return term;
  }
}
