/*
 * Prepends anno to a term's annotation list and returns the re-annotated term. The annotations are
 * read and checked to be a proper list. If they are, anno is consed on the front and annotateTerm
 * builds the result. Otherwise the current frame names are fetched, report_with_failure is called
 * with editor_2.const266, and the strategy fails. The attempt is made twice, the second time from
 * the untouched input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy 
{ 
  public static final add_anno_0_1 instance = new add_anno_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno)
  {
    ITermFactory termFactory = context.getFactory();
    // The frame pushed here is popped on every exit by popOnSuccess or popOnFailure. While this
    // strategy runs, the names read by SSL_stacktrace_get_all_frame_names include this frame.
    context.push("add_anno_0_1");
    IStrategoTerm original = term;
    IStrategoTerm t = null;
    IStrategoTerm annos = null;
    IStrategoTerm newAnnos = null;
    IStrategoTerm current = null;
    t = term;
    IStrategoList anns = term.getAnnotations();
    annos = anns;
    current = term;
    IStrategoTerm saved = term;
    // checkListTail gives null when the annotations are not a proper list, and that null selects
    // the reporting branch below.
    IStrategoList l = Term.checkListTail(annos);
  	l1:
  	{
      if(l == null)
      {
        // annotations are not a proper list: report the failure with the current stack frames
        term = saved;
        IStrategoTerm failed = null;
        IStrategoTerm frames = null;
        IStrategoTerm reported = null;
        failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // A null from the primitive or from the report leaves the block with newAnnos unset, which
        // sends control to the second attempt.
        if(term == null) break l1;
        frames = term;
        reported = failed;
        term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const266, frames);
        if(term == null) break l1;
      }
      else
      {
        // Example: for a term annotated [a, b] and anno c, the new list is [c, a, b], so the added
        // annotation always comes first.
        term = termFactory.makeListCons(anno, l);
        newAnnos = term;
      }
      term = current;
      if(newAnnos != null)
      {
        // annotateTerm is applied to t, the input term; the list built above only supplies the
        // annotations.
        term = termFactory.annotateTerm(t, Term.checkListAnnos(termFactory, newAnnos));
        context.popOnSuccess();
        return term;
      }
    }
    // Reached only when the first attempt produced no newAnnos. The same steps run again from the
    // untouched input, and here every failure returns null.
    term = original;
    IStrategoTerm t2 = null;
    IStrategoTerm annos2 = null;
    IStrategoTerm newAnnos2 = null;
    IStrategoTerm current2 = null;
    t2 = term;
    IStrategoList anns2 = term.getAnnotations();
    annos2 = anns2;
    current2 = term;
    IStrategoTerm saved2 = term;
    IStrategoList l2 = Term.checkListTail(annos2);
    if(l2 == null)
    {
      term = saved2;
      IStrategoTerm failed2 = null;
      IStrategoTerm frames2 = null;
      IStrategoTerm reported2 = null;
      failed2 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      frames2 = term;
      reported2 = failed2;
      term = report_with_failure_0_2.instance.invoke(context, reported2, editor_2.const266, frames2);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = termFactory.makeListCons(anno, l2);
      newAnnos2 = term;
    }
    term = current2;
    // newAnnos2 stays null after a report returns normally, so even a successful report ends in
    // failure.
    if(newAnnos2 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(t2, Term.checkListAnnos(termFactory, newAnnos2));
    context.popOnSuccess();
    return term;
  }

}
