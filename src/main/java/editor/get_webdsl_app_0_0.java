/*
 * Loads a WebDSL application as a term. webdsl_load_properties and webdsl_app_root yield a root
 * value, which is coerced to a string, has the parts in editor_2.constCons82 appended, and is
 * passed to empty_dir under try, so a failure of empty_dir is ignored. The root and the
 * application name are then read again from that result and coerced, and the path root, const9,
 * name, constCons83 is joined and wrapped in a FILE term. That term passes through set_appname,
 * xtc_parse_webdsl, simplify_application_constructor, import_modules and a topdown pass of
 * lifted1224. If any step fails, the original input goes to report_with_failure with a stack trace
 * and invoke returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.try_1_0;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;
import org.webdsl.webdsl_generator.import_modules_0_0;
import org.webdsl.webdsl_generator.simplify_application_constructor_0_0;

public class get_webdsl_app_0_0 extends Strategy 
{ 
  /**
   * Singleton used by callers; invoke keeps all of its state in local variables.
   */
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Each return below pops this name again, with popOnSuccess only when result has been set.
    context.push("get_webdsl_app_0_0");
    IStrategoTerm result = null;
    IStrategoTerm initial = null;
    // Saved so the failure report describes the caller's input rather than the intermediate term
    // at which a step failed.
    initial = term;
    IStrategoTerm rootSearch = null;
    IStrategoTerm rootString = null;
    IStrategoTerm rootInput = null;
    IStrategoTerm rootPath = null;
    IStrategoTerm dirResult = null;
    IStrategoTerm secondRootSearch = null;
    IStrategoTerm secondRootString = null;
    IStrategoTerm secondRootInput = null;
    IStrategoTerm nameSearch = null;
    IStrategoTerm nameString = null;
    IStrategoTerm nameInput = null;
    // done is left with result set after the full pipeline succeeds; failed is left by a break
    // from any step, and control then reaches the report code that follows it.
    done:
    {
      failed:
      {
        // Both calls run in sequence on the input; a null from either skips straight to the
        // failure report.
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        // convert to a string, reporting a failure with the stack trace otherwise
        IStrategoTerm beforeConcat = term;
        // Coerces as the other conversions do, trying concat_strings, is_string, int_to_string and
        // real_to_string; if all return null, report_failure gets the frame names minus the first
        // one, const561 and the unconverted value.
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) 
        {
          term = beforeConcat;
          IStrategoTerm beforeIsString = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) 
          {
            term = beforeIsString;
            IStrategoTerm beforeIntToString = term;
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
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) break failed;
                if ((term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())) break failed;
                frameTail = ((IStrategoList)term).tail();
                frames = frameTail;
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const561, failedTerm);
                if (term == null) break failed;
              }
            }
          }
        }
        rootString = term;
        rootSearch = editor_2.const6;
        rootInput = rootString;
        term = string_replace_0_2.instance.invoke(context, rootInput, rootSearch, editor_2.const6);
        if (term == null) break failed;
        // Puts the replaced root string in front of the elements of constCons82 so that
        // concat_strings yields the root followed by those parts as one string.
        term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons82);
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // try keeps the joined path when empty_dir fails, so empty_dir's failure does not break
        // out here; the result is kept in dirResult because both later reads start from it.
        term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
        if (term == null) break failed;
        dirResult = term;
        // Reads the root again, this time from dirResult, and coerces and replaces it the same way
        // as the first read to give rootPath.
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if (term == null) break failed;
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
                if (term == null) break failed;
                if ((term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())) break failed;
                frameTail = ((IStrategoList)term).tail();
                frames = frameTail;
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const561, failedTerm);
                if (term == null) break failed;
              }
            }
          }
        }
        secondRootString = term;
        secondRootSearch = editor_2.const6;
        secondRootInput = secondRootString;
        term = string_replace_0_2.instance.invoke(context, secondRootInput, secondRootSearch, editor_2.const6);
        if (term == null) break failed;
        rootPath = term;
        // The name is read from dirResult, not from rootPath, so both later parts derive from the
        // same term.
        term = dirResult;
        term = webdsl_app_name_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        IStrategoTerm beforeConcat3 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) 
        {
          term = beforeConcat3;
          IStrategoTerm beforeIsString3 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) 
          {
            term = beforeIsString3;
            IStrategoTerm beforeIntToString3 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null) 
            {
              term = beforeIntToString3;
              IStrategoTerm beforeRealToString3 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null) 
              {
                term = beforeRealToString3;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frameTail = null;
                IStrategoTerm frames = null;
                failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) break failed;
                if ((term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())) break failed;
                frameTail = ((IStrategoList)term).tail();
                frames = frameTail;
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const561, failedTerm);
                if (term == null) break failed;
              }
            }
          }
        }
        nameString = term;
        nameSearch = editor_2.const6;
        nameInput = nameString;
        // In the name string const6 is replaced by const200, whereas in both root reads the
        // replacement equals the search constant.
        term = string_replace_0_2.instance.invoke(context, nameInput, nameSearch, editor_2.const200);
        if (term == null) break failed;
        // Joins rootPath, const9, the name and the elements of constCons83 into one file path
        // string.
        term = termFactory.makeListCons(rootPath, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons83)));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        // Wraps the annotated path in a one-argument FILE application, the form passed to
        // set_appname and then to the parser.
        term = termFactory.makeAppl(editor_2._consFILE_1, new IStrategoTerm[]{termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0))});
        term = set_appname_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        // Each stage takes the previous stage's output; a null from any of them leads to the
        // failure report.
        term = xtc_parse_webdsl_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        term = simplify_application_constructor_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        term = import_modules_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        // Applies lifted1224 to the imported application and then to each of its subterms, top
        // down; topdown fails if lifted1224 fails on any node.
        term = topdown_1_0.instance.invoke(context, term, lifted1224.instance);
        if (term == null) break failed;
        // This is the only assignment that makes result non-null, so it marks success for the
        // check at the end.
        result = term;
        break done;
      }
      // On failure the report describes the original input, not the partial term.
      term = initial;
      IStrategoTerm failedTerm = null;
      IStrategoTerm stacktrace = null;
      IStrategoTerm reportedTerm = null;
      failedTerm = term;
      // Unlike the reports in the conversions, the full frame-name list is passed without dropping
      // its first entry.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
      stacktrace = term;
      reportedTerm = failedTerm;
      // The strategy fails whatever this report returns: a null returns here, and otherwise
      // control leaves done with result still null.
      term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const564, stacktrace);
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    term = initial;
    // result is non-null only when the pipeline finished, so this test separates success from the
    // reported failure.
    if (result != null)
    {
      term = result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
