/*
 * Stores a query result as a dynamic rule. After deriving a type name from the type argument, it
 * calls dr_set_rule_0_3 with the type name as current term, const466 as rule name, the annotated
 * (type name, attName, attValue) tuple as key and (const467, input) as value. On success the input
 * term is returned unchanged. If that fails, the input is reported through report_failure_1_0 with
 * the stack frame names, and a report that returns a term also ends in success with the input.
 * Both the store and the report are attempted a second time before the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

  /**
   * Registers a dynamic rule through dr_set_rule_0_3. The name is const466, the key is (type name,
   * attribute name, attribute value) annotated with constCons37, and the value is (const467,
   * input). Returns the input term unchanged.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm attValue, IStrategoTerm type)
  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoTerm typeName = null;
    IStrategoTerm entry = null;

    context.push("queryCachePut_0_3");
    original = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if (term != null)
    {
      typeName = term;
      // The key tuple is annotated with constCons37 after Term.checkListAnnos checks it as an
      // annotation list.
      term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[]{typeName, attName, attValue}), Term.checkListAnnos(termFactory, editor_2.constCons37));
      entry = term;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const467, original});
      term = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const466, entry, term);
      if (term != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    // The check below binds this new reference to the input term, and the reference is then handed
    // to lifted1037 through f_551.
    TermReference reportedTerm = new TermReference();
    report:
    {
      if (reportedTerm.value == null)
        reportedTerm.value = term;
      else if (reportedTerm.value != term && !reportedTerm.value.match(term))
        break report;
      
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null)
      {
        lifted1037 reportStrategy = new lifted1037();
        reportStrategy.f_551 = reportedTerm;
        // The stack frame names are the current term for report_failure_1_0. A non-null result is
        // treated as success, and the caller still gets the original input.
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if (term != null)
        {
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // the same alternatives are tried a second time
    term = original;
    typeName = null;
    entry = null;
    term = type$Name_0_0.instance.invoke(context, type);
    if (term != null)
    {
      typeName = term;
      term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[]{typeName, attName, attValue}), Term.checkListAnnos(termFactory, editor_2.constCons37));
      entry = term;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const467, original});
      term = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const466, entry, term);
      if (term != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    TermReference retryReportedTerm = new TermReference();
    if (retryReportedTerm.value == null)
      retryReportedTerm.value = term;
    else if (retryReportedTerm.value != term && !retryReportedTerm.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The retry report uses lifted1038 with its own reference in m_550, and any null along this
    // path ends with popOnFailure.
    lifted1038 retryReportStrategy = new lifted1038();
    retryReportStrategy.m_550 = retryReportedTerm;
    term = report_failure_1_0.instance.invoke(context, term, retryReportStrategy);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = original;
    context.popOnSuccess();
    return term;
  }
}
