/*
 * Collects the key definitions of a root type, given as Type(_, None, elements). The elements are
 * filtered with lifted999, mapped with lifted1000, which carries the model, and mapped again with
 * lifted1001; that last list is the result. If any of these steps fails, the type is reported
 * through report_with_failure_0_2 with const399 and the current stack frame names, and the method
 * fails. Types with a super type, or any other input, fail without a report.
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

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm modelArg)
  {
    TermReference model = new TermReference(modelArg);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm elements = null;
    IStrategoTerm definitions = null;
    IStrategoTerm typeTerm = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm superType = term.getSubterm(1);
      if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
      {
        elements = term.getSubterm(2);
        typeTerm = term;
        IStrategoTerm savedTerm = term;
        term = filter_1_0.instance.invoke(context, elements, lifted999.instance);
        found:
        {
          // The label lets a successful chain skip the report, while every failing step drops
          // through to it.
          if (term != null)
          {
            lifted1000 lifted1000 = new lifted1000();
            lifted1000.d_511 = model;
            term = map_1_0.instance.invoke(context, term, lifted1000);
            if (term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted1001.instance);
              if (term != null)
              {
                definitions = term;
                break found;
              }
            }
          }
          // Report the failure with the current stack trace
          term = savedTerm;
          IStrategoTerm reported = null;
          IStrategoTerm frameNames = null;
          reported = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          // If the stack frame names cannot be read, the method fails without reporting.
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          frameNames = term;
          term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const399, frameNames);
          if (term == null)
          {                
            context.popOnFailure();
            return null;
          }
        }
        term = typeTerm;
        // After a report, definitions is still null, so the method fails here even when the report
        // step returned a term.
        if (definitions != null)
        {
          term = definitions;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
 
}
