/*
 * Renders a query term as a string. A string input is returned as it is, and a list is joined with
 * concat_strings_0_0. An Insert application maps its subterm with lifted1013, passes the result
 * with const61 to interleave_0_1, concatenates it and wraps it between const456 and the strings in
 * constCons19. A Delete application does the same with lifted1014, const95 and const461, and a
 * failed Delete rendering is reported through report_with_failure_0_2 with const460 and the stack
 * frame names. All alternatives are tried a second time, with lifted1015 and lifted1016, before
 * the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$To$String_0_0 extends Strategy 
{ 
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("queryToString_0_0");
    IStrategoTerm original = term;
    // A successful is_string check leaves term as the input string, which the final return hands
    // back unchanged.
    term = is_string_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = original;
      term = is_list_0_0.instance.invoke(context, term);
      // The list branch needs both is_list and the concatenation to succeed. If either yields
      // null, term is reset and the constructor cases are tried.
      if (term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
      {
        term = original;
        // Non-application terms get a null constructor, so neither the Insert nor the Delete
        // comparison matches and control goes straight to the second round.
        IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null;
        if (cons == editor_2._consInsert_1)
        {
          IStrategoTerm items = term.getSubterm(0);
          // map_1_0 applies lifted1013 to each element of subterm 0 and fails as a whole if any
          // element fails.
          term = map_1_0.instance.invoke(context, items, lifted1013.instance);
          if (term != null)
          {
            term = interleave_0_1.instance.invoke(context, term, editor_2.const61);
            if (term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // Builds the list [const456, joined | constCons19], so the output is const456,
                // then the joined items, then whatever constCons19 holds, in that order.
                term = termFactory.makeListCons(editor_2.const456, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // Any failure inside the Insert case resets term so the Delete check below still sees
          // the original application.
          term = original;
        }
        if (cons == editor_2._consDelete_1)
        {
          IStrategoTerm items = term.getSubterm(0);
          IStrategoTerm joined = null;
          // deleteTerm keeps the application because term is overwritten by each step of the
          // mapping pipeline.
          IStrategoTerm deleteTerm = term;
          term = map_1_0.instance.invoke(context, items, lifted1014.instance);
          attempt:
          {
            mapped:
            {
              if (term != null)
              {
                term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
                if (term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    joined = term;
                    break mapped;
                  }
                }
              }
              // Reached only when mapping, interleaving or concatenation failed; the Delete term
              // is reported and joined stays null.
              term = deleteTerm;
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break attempt;
              IStrategoTerm stacktrace = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const460, stacktrace);
              if (term == null)
                break attempt;
            }
            // After a successful report joined is still null, so the Delete case gives no result
            // and the second round runs.
            term = deleteTerm;
            if (joined != null)
            {
              term = termFactory.makeListCons(editor_2.const461, termFactory.makeListCons(joined, (IStrategoList) editor_2.constCons19));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
          term = original;
        }
        // the same alternatives are tried a second time
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = original;
          term = is_list_0_0.instance.invoke(context, term);
          if (term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
          {
            term = original;
            IStrategoConstructor retryCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null;
            if (retryCons == editor_2._consInsert_1)
            {
              IStrategoTerm items = term.getSubterm(0);
              term = map_1_0.instance.invoke(context, items, lifted1015.instance);
              if (term != null)
              {
                term = interleave_0_1.instance.invoke(context, term, editor_2.const61);
                if (term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = termFactory.makeListCons(editor_2.const456, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
              term = original;
            }
            // In the second round anything that is not a Delete application fails here, since no
            // further alternative remains.
            if (retryCons != editor_2._consDelete_1)
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm items = term.getSubterm(0);
            IStrategoTerm joined = null;
            IStrategoTerm deleteTerm = term;
            term = map_1_0.instance.invoke(context, items, lifted1016.instance);
            mapped:
            {
              if (term != null)
              {
                term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
                if (term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    joined = term;
                    break mapped;
                  }
                }
              }
              term = deleteTerm;
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
              IStrategoTerm stacktrace = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const460, stacktrace);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
            term = deleteTerm;
            // A null joined means the failure was only reported, so the strategy fails even though
            // the report succeeded.
            if (joined == null)
            {
              context.popOnFailure();
              return null;
            }
            term = termFactory.makeListCons(editor_2.const461, termFactory.makeListCons(joined, (IStrategoList) editor_2.constCons19));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    // Reached with the input string, the concatenated list, or the rendered second-round Delete
    // term.
    context.popOnSuccess();
    return term;
  }
}
