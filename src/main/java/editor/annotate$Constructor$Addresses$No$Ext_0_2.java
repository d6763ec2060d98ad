/*
 * Splits a term into its constructor and argument list with SSL primitives. The arguments are
 * annotated by annotate$List$Addresses$No$Ext_0_2 with apath_id and constructor. The term is then
 * rebuilt with an address term, constructor applied to [apath_id], placed in front of its own
 * annotations. If the list step, reading annotations or building the address fails, the failure is
 * reported with the stack frame names and editor_2.const159, and the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath_id, IStrategoTerm constructor) {
    ITermFactory factory = context.getFactory();
    context.push("annotateConstructorAddressesNoExt_0_2");
    IStrategoTerm termConstructor = null;
    IStrategoTerm args = null;
    IStrategoTerm newArgs = null;
    IStrategoTerm newAnnos = null;
    IStrategoTerm origTerm = null;
    // Constructor and arguments are taken before any rewriting; termConstructor is used at the end
    // to rebuild the term around newArgs.
    termConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    origTerm = term;
    IStrategoTerm original = term;
    IStrategoTerm oldAnnos = null;
    IStrategoTerm annotatedArgs = null;
    term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, args, apath_id, constructor);
    // break annotate skips the failure report, and it is reached only after both newArgs and
    // newAnnos are set.
    annotate: {
      if (term != null) {
        newArgs = term;
        annotatedArgs = term;
        term = get_annos_0_0.instance.invoke(context, original);
        if (term != null) {
          oldAnnos = term;
          term = annotatedArgs;
          // The annotations come from term itself, and the address goes in front of them.
          IStrategoList annoTail = Term.checkListTail(oldAnnos);
          if (annoTail != null) {
            // SSL_mkterm builds an application of constructor to the one-element list [apath_id];
            // with constructor "C" and path P the address is C(P).
            IStrategoTerm address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, factory.makeListCons(apath_id, (IStrategoList) editor_2.constNil0)});
            if (address != null) {
              term = factory.makeListCons(address, annoTail);
              newAnnos = term;
              break annotate;
            }
          }
        }
      }
      // Annotating failed: report the failure with the current stack trace
      term = original;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frames = null;
      failedTerm = term;
      // Frame names are fetched only for the report; if this primitive fails, the call fails
      // without reporting.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      frames = term;
      // Even after a successful report, control falls through to the final check with newAnnos
      // still null, so the call fails.
      term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const159, frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // The original term is restored as the current term for SSL_mkterm.
    term = origTerm;
    if (!(newArgs == null) && !(newAnnos == null)) {
      IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{termConstructor, newArgs});
      if (rebuilt != null) {
        // The rebuilt term carries newAnnos: the address in front of the input term's own
        // annotations.
        term = factory.annotateTerm(rebuilt, Term.checkListAnnos(factory, newAnnos));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
