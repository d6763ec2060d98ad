/*
 * Annotates a list and its elements with addresses. An empty list only gets the address
 * constructor(apath_id) added through add_anno_0_1. For a non-empty list, one index per element is
 * produced, incremented, and mapped with lifted763, which holds apath_id in x_695. These results
 * are zipped with the elements through lifted764, which holds constructor in y_695. The zipped
 * list then gets constructor(apath_id) in front of the input list's annotations. Failures on the
 * non-empty path are reported with editor_2.const158 and the stack frame names before the call
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath_id, IStrategoTerm constructor) {
    ITermFactory factory = context.getFactory();
    // The arguments are wrapped in references so lifted763 and lifted764 can share them through
    // their fields.
    TermReference apathRef = new TermReference(apath_id);
    TermReference constructorRef = new TermReference(constructor);
    context.push("annotateListAddressesNoExt_0_2");
    IStrategoTerm original = term;
    IStrategoTerm emptyList = null;
    if ((term.getTermType() == IStrategoTerm.LIST) && ((IStrategoList)term).isEmpty()) {
      emptyList = term;
      IStrategoTerm address;
      // If building or adding the address fails here, control drops to the non-empty path, where
      // an empty list fails without any report.
      if (constructorRef.value != null && apathRef.value != null
          && (address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructorRef.value, factory.makeListCons(apathRef.value, (IStrategoList) editor_2.constNil0)})) != null
          && (term = add_anno_0_1.instance.invoke(context, emptyList, address)) != null) {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    IStrategoTerm zipped = null;
    IStrategoTerm list = null;
    IStrategoTerm newAnnos = null;
    IStrategoTerm origList = null;
    list = term;
    // Non-lists and empty lists fail here without a report.
    if ((term.getTermType() != IStrategoTerm.LIST) || ((IStrategoList)term).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    origList = term;
    IStrategoTerm beforeAnnotate = term;
    IStrategoTerm oldAnnos = null;
    IStrategoTerm zippedResult = null;
    // length_0_0 is applied to the saved input list, so exactly one index is made per element and
    // zip_1_0 can pair them one to one.
    term = length_0_0.instance.invoke(context, list);
    annotate: {
      if (term != null) {
        // Number the elements 1..length and pair each element with its address
        term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
        term = copy_0_0.instance.invoke(context, term);
        if (term != null) {
          term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
          if (term != null) {
            term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
            if (term != null) {
              lifted763 extendPath = new lifted763();
              extendPath.x_695 = apathRef;
              term = map_1_0.instance.invoke(context, term, extendPath);
              if (term != null) {
                // The tuple puts the elements first and their extended paths second; lifted764
                // receives each pair in that order.
                term = factory.makeTuple(new IStrategoTerm[]{list, term});
                lifted764 annotateElement = new lifted764();
                annotateElement.y_695 = constructorRef;
                term = zip_1_0.instance.invoke(context, term, annotateElement);
                if (term != null) {
                  zipped = term;
                  zippedResult = term;
                  // Annotations are read from the input list, not from the zipped one, so they are
                  // kept behind the new address.
                  term = get_annos_0_0.instance.invoke(context, list);
                  if (term != null) {
                    oldAnnos = term;
                    term = zippedResult;
                    if (constructorRef.value != null && apathRef.value != null) {
                      IStrategoList annoTail = Term.checkListTail(oldAnnos);
                      if (annoTail != null) {
                        IStrategoTerm address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructorRef.value, factory.makeListCons(apathRef.value, (IStrategoList) editor_2.constNil0)});
                        if (address != null) {
                          term = factory.makeListCons(address, annoTail);
                          newAnnos = term;
                          break annotate;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Annotating failed: report the failure with the current stack trace
      term = beforeAnnotate;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frames = null;
      failedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      frames = term;
      // A successful report still leaves newAnnos null, so the check after the block fails the
      // call.
      term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const158, frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = origList;
    if ((zipped == null) || (newAnnos == null)) {
      context.popOnFailure();
      return null;
    }
    // The zipped list replaces the input, and its annotations are set here to the address followed
    // by the input's annotations.
    term = factory.annotateTerm(zipped, Term.checkListAnnos(factory, newAnnos));
    context.popOnSuccess();
    return term;
  }

}
