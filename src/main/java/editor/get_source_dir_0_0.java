/*
 * Builds a directory path from a two-element tuple. Each element is coerced to a string and passed
 * through string_replace with fixed constants, and the two results are joined with editor_2.const9
 * between them. dirname then takes the parent directory of the joined string. Coercion tries
 * concat_strings, is_string, int_to_string and real_to_string in that order; when all four fail,
 * the element and the caller's stack frames go to report_failure. If any step of the labeled first
 * pass fails, the whole sequence runs once more from the saved input, and a failure there makes
 * invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy 
{ 
  /**
   * Shared singleton through which callers run this strategy; the class declares no instance
   * fields, so one instance serves every call.
   */
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name onto the context's frame stack; every return below pairs it with
    // popOnSuccess or popOnFailure so the stack stays balanced.
    context.push("get_source_dir_0_0");
    // Keeps the input because term is overwritten at each step and the retry below must restart
    // from the untouched tuple.
    IStrategoTerm initial = term;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm firstReplaced = null;
    IStrategoTerm firstSearch = null;
    IStrategoTerm firstString = null;
    IStrategoTerm firstInput = null;
    IStrategoTerm secondSearch = null;
    IStrategoTerm secondString = null;
    IStrategoTerm secondInput = null;
    // A break out of this block abandons the first pass and falls through to the retry rather than
    // returning null directly.
    attempt:
    {
      if ((term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
      {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = first;
        // convert the first element to a string, reporting a failure with the stack trace otherwise
        IStrategoTerm beforeConcat = term;
        // A list of strings is joined into one, e.g. ["src","web"] becomes "srcweb"; on other
        // input the call returns null and the saved term is restored so the next converter sees
        // the original element.
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) 
        {
          term = beforeConcat;
          IStrategoTerm beforeIsString = term;
          // Accepts the element unchanged when it is already a string.
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) 
          {
            term = beforeIsString;
            IStrategoTerm beforeIntToString = term;
            // An integer such as 3 becomes "3"; real_to_string below does the same for reals.
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null) 
            {
              term = beforeIntToString;
              IStrategoTerm beforeRealToString = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null) 
              {
                term = beforeRealToString;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frameTail = null;
                IStrategoTerm frames = null;
                failedTerm = term;
                // Fetches the names of the current stack frames for the failure report; a null
                // result or an empty or non-list result abandons this pass.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) break attempt;
                if ((term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())) break attempt;
                // Drops the first frame name and passes the rest to report_failure with const36
                // and the unconverted element; a null from report_failure abandons the pass,
                // otherwise its result is used as the string.
                frameTail = ((IStrategoList)term).tail();
                frames = frameTail;
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const36, failedTerm);
                if (term == null) break attempt;
              }
            }
          }
        }
        firstString = term;
        firstSearch = editor_2.const6;
        firstInput = firstString;
        // Search and replacement are both editor_2.const6 here; the result is kept as the first
        // segment of the path.
        term = string_replace_0_2.instance.invoke(context, firstInput, firstSearch, editor_2.const6);
        if (term == null) break attempt;
        firstReplaced = term;
        // Switches to the tuple's second element, which goes through the same four converters and
        // the same failure report.
        term = second;
        // convert the second element to a string, reporting a failure with the stack trace otherwise
        IStrategoTerm beforeConcat2 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) 
        {
          term = beforeConcat2;
          IStrategoTerm beforeIsString2 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) 
          {
            term = beforeIsString2;
            IStrategoTerm beforeIntToString2 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null) 
            {
              term = beforeIntToString2;
              IStrategoTerm beforeRealToString2 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null) 
              {
                term = beforeRealToString2;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frameTail = null;
                IStrategoTerm frames = null;
                failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) break attempt;
                if ((term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())) break attempt;
                frameTail = ((IStrategoList)term).tail();
                frames = frameTail;
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const36, failedTerm);
                if (term == null) break attempt;
              }
            }
          }
        }
        secondString = term;
        secondSearch = editor_2.const6;
        secondInput = secondString;
        // Unlike the first element, occurrences of const6 in the second string are replaced by
        // editor_2.const37.
        term = string_replace_0_2.instance.invoke(context, secondInput, secondSearch, editor_2.const37);
        if (term == null) break attempt;
        // Builds the list first, const9, second with editor_2.constNil0 as its tail, so
        // concat_strings joins all of them into one string.
        term = termFactory.makeListCons(firstReplaced, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) break attempt;
        // Replaces the joined string's annotations with the list checked from constNil0 before
        // dirname sees it.
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // dirname returns the directory part of the joined path, e.g. "a/b/c.app" gives "a/b"; a
        // null result counts as a failure of this pass.
        term = dirname_0_0.instance.invoke(context, term);
        if (term == null) break attempt;
        // A successful first pass pops the frame and returns without reaching the retry.
        context.popOnSuccess();
        return term;
      }
    }
    // the same steps are tried once more on the original term
    term = initial;
    // The retry repeats the first pass step for step, but each failure now pops the frame and
    // returns null instead of breaking out; a report_failure call made in the first pass can
    // therefore be made again here.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    term = first;
    IStrategoTerm retryBeforeConcat = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) 
    {
      term = retryBeforeConcat;
      IStrategoTerm retryBeforeIsString = term;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null) 
      {
        term = retryBeforeIsString;
        IStrategoTerm retryBeforeIntToString = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null) 
        {
          term = retryBeforeIntToString;
          IStrategoTerm retryBeforeRealToString = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null) 
          {
            term = retryBeforeRealToString;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameTail = null;
            IStrategoTerm frames = null;
            failedTerm = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            // Here a missing frame list ends the whole strategy with failure.
            if (term == null) 
            {
              context.popOnFailure();
              return null;
            }
            if ((term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())) 
            {
              context.popOnFailure();
              return null;
            }
            frameTail = ((IStrategoList)term).tail();
            frames = frameTail;
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const36, failedTerm);
            if (term == null) 
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    firstString = term;
    firstSearch = editor_2.const6;
    firstInput = firstString;
    term = string_replace_0_2.instance.invoke(context, firstInput, firstSearch, editor_2.const6);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    firstReplaced = term;
    term = second;
    IStrategoTerm retryBeforeConcat2 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) 
    {
      term = retryBeforeConcat2;
      IStrategoTerm retryBeforeIsString2 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null) 
      {
        term = retryBeforeIsString2;
        IStrategoTerm retryBeforeIntToString2 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null) 
        {
          term = retryBeforeIntToString2;
          IStrategoTerm retryBeforeRealToString2 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null) 
          {
            term = retryBeforeRealToString2;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameTail = null;
            IStrategoTerm frames = null;
            failedTerm = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) 
            {
              context.popOnFailure();
              return null;
            }
            if ((term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())) 
            {
              context.popOnFailure();
              return null;
            }
            frameTail = ((IStrategoList)term).tail();
            frames = frameTail;
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const36, failedTerm);
            if (term == null) 
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    secondString = term;
    secondSearch = editor_2.const6;
    secondInput = secondString;
    // Same replacement as in the first pass: const6 becomes const37 in the second string.
    term = string_replace_0_2.instance.invoke(context, secondInput, secondSearch, editor_2.const37);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    // Joins the same three parts as the first pass before taking the directory part.
    term = termFactory.makeListCons(firstReplaced, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
    term = dirname_0_0.instance.invoke(context, term);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    // Reached only when every retried step produced a term.
    context.popOnSuccess();
    return term;
  }
}
