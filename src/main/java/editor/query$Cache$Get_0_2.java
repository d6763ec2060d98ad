/*
 * Looks up a cached query result for an input term. It derives a type name from the type argument,
 * builds the key (type name, attName, input term) and hands it to $Query$Cache_0_0, returning
 * whatever that lookup yields. When type$Name_0_0 fails, the input is reported through
 * report_with_failure_0_2 with const469 and the current stack frame names, and the attempt ends
 * without a result. The whole sequence runs twice before the strategy fails with null. Every exit
 * balances the context.push with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Looks up a query result through $Query$Cache_0_0, keyed by a tuple of the name of the type,
 * the attribute name and the input term, its value. Fails with null if no type name can be
 * derived or the lookup fails.
 */
public class query$Cache$Get_0_2 extends Strategy 
{ 
  /**
   * Shared instance; the class keeps no state in fields, so one object serves all calls.
   */
  public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm type)
  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm typeName = null;
    IStrategoTerm current = null;
    IStrategoTerm tuple = null;
    IStrategoTerm original = null;

    context.push("queryCacheGet_0_2");
    original = term;
    tuple = null;
    current = null;
    typeName = null;
    tuple = term;
    current = term;
    init:
    {
      IStrategoTerm saved = term;
      
      // The type name comes from the type argument, not from term; term is kept in saved only so
      // the failure report can name it.
      term = type$Name_0_0.instance.invoke(context, type);
      if (term != null)
        typeName = term;
      else
      {
        term = saved;
        IStrategoTerm stacktrace;
        IStrategoTerm failed;
        IStrategoTerm reported;
        
        failed = term;
        
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term != null)
        {
          stacktrace = term;
          reported = failed;
          {
            // Even when the report succeeds, typeName is still null, so control breaks out below
            // instead of looking anything up.
            term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const469, stacktrace);
            if (term == null)
              break init;
          }
        }
        else
        {
          break init;
        }
      }
      term = current;
      if (typeName != null)
        tuple = termFactory.makeTuple(new IStrategoTerm[]{typeName, attName, original});
      else
        break init; 
      // A null result from the cache lookup is a miss and falls through to the second attempt.
      term = $Query$Cache_0_0.instance.invoke(context, tuple);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    tuple = null;
    current = null;
    typeName = null;
    current = term;
    tuple = term;
    init:
    {
      IStrategoTerm saved = term;
      
      term = type$Name_0_0.instance.invoke(context, type);
      if (term != null)
        typeName = term;
      else
      {
        term = saved;
        IStrategoTerm stacktrace;
        IStrategoTerm failed;
        IStrategoTerm reported;
        
        failed = term;
        
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term != null)
        {
          stacktrace = term;
          reported = failed;
          {
            term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const469, stacktrace);
            if (term == null)
              break init;
          }
        }
        else
        {
          break init;
        }
      }
      term = tuple;
      if (typeName != null)
        current = termFactory.makeTuple(new IStrategoTerm[]{typeName, attName, original});
      else
        break init; 
      term = $Query$Cache_0_0.instance.invoke(context, current);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
