/*
 * Computes a table name for a Type term with three subterms, using schema to resolve supertypes.
 * Two rules handle a type whose second subterm is None: the first takes a bare string name, the
 * second a Name(n) wrapper. Both render the name as a string, replace const6 with const393, prefix
 * const126 and strip annotations from the result. The third rule handles Some(Name(n)): it looks n
 * up in schema, passes the found type to get$Ultimate$Super$Type_0_1 and calls itself on what that
 * returns. Each failed rule restores the input before the next is tried.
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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class table$Name_0_1 extends Strategy 
{ 
  public static table$Name_0_1 instance = new table$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm schema) {
    IStrategoTerm result = null;
    ITermFactory factory = context.getFactory();
    context.push("tableName_0_1");
    IStrategoTerm original = current;
    IStrategoConstructor cons = 
      current.getTermType() == IStrategoTerm.APPL
         ? ((IStrategoAppl)current).getConstructor()
         : null;
    if(cons == editor.editor_2._consType_3) {
      IStrategoTerm typeName = null;
      IStrategoTerm search = null;
      IStrategoTerm subject = null;
      IStrategoTerm rendered = null;
      typeName = current.getSubterm(0);
      IStrategoTerm superType = current.getSubterm(1);
      // A failure deep in the conversion chain leaves rule one with a single break and lands on
      // the restore of the input.
      plainName: {
        if(superType.getTermType() == IStrategoTerm.APPL
           && editor.editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor()) {
          // Rule one needs the name itself to be a string, so a Name(...) wrapper fails here and
          // is left to rule two.
          current = is_string_0_0.instance.invoke(context, typeName);
          if(current != null)
          {
            current = typeName;
            // convert to a string, reporting a failure if no conversion applies
            IStrategoTerm saved = current;
            // Conversion chain: concat_strings, then is_string, int_to_string and real_to_string,
            // each tried on the saved term after the previous one failed. Because typeName already
            // passed is_string, the chain here ends at its is_string step at the latest.
            current = concat_strings_0_0.instance.invoke(context, current);
            if(current == null)
            {
              current = saved;
              saved = current;
              current = is_string_0_0.instance.invoke(context, current);
              if(current == null)
              {
                current = saved;
                saved = current;
                current = int_to_string_0_0.instance.invoke(context, current);
                if(current == null)
                {
                  current = saved;
                  saved = current;
                  current = real_to_string_0_0.instance.invoke(context, current);
                  if(current == null)
                  {
                    current = saved;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm callerFrames = null;
                    failedTerm = current;
                    // The frame names of the context stack are fetched and their first entry is
                    // dropped via tail. They are then passed to report_failure_0_2 with const446
                    // and the unconvertible term, and an empty or non-list result gives up the
                    // rule.
                    current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
                      break plainName;
                    callerFrames = ((IStrategoList)current).tail();
                    // Only a null from the report ends the rule; any other result is used as the
                    // rendered name below.
                    current = report_failure_0_2.instance.invoke(context, callerFrames, editor.editor_2.const446, failedTerm);
                    if(current == null)
                      break plainName;
                  }
                }
              }
            }
            rendered = current;
            search = editor.editor_2.const6;
            subject = rendered;
            // Passes the rendered name as subject, const6 as the text to find and const393 as its
            // replacement.
            current = string_replace_0_2.instance.invoke(context, subject, search, editor.editor_2.const393);
            if(current != null) {
              // Builds the two-element list [const126, replaced] so that concat_strings joins them
              // with const126 in front.
              current = factory.makeListCons(editor.editor_2.const126, factory.makeListCons(current, (IStrategoList)editor.editor_2.constNil0));
              current = concat_strings_0_0.instance.invoke(context, current);
              if(current != null) {
                // Annotating with the empty list gives a result without annotations, whatever the
                // inputs carried.
                current = factory.annotateTerm(current, Term.checkListAnnos(factory, editor.editor_2.constNil0));
                result = current;
                context.popOnSuccess();
                return result;
              }
            }
          }
        }
      }
      // Resets the current term so that rule two matches against the original Type.
      current = original;
    }

    if(cons == editor.editor_2._consType_3) {
      IStrategoTerm name = null;
      IStrategoTerm search = null;
      IStrategoTerm subject = null;
      IStrategoTerm rendered = null;
      IStrategoTerm nameTerm = current.getSubterm(0);
      namedType: {
        // Rule two covers Type(Name(n), None, _). Unlike rule one, n is not checked with is_string
        // first, so any step of the conversion chain, or the report, can decide its rendering.
        if(nameTerm.getTermType() == IStrategoTerm.APPL
           && editor.editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          name = nameTerm.getSubterm(0);
          IStrategoTerm superType = current.getSubterm(1);
          if(superType.getTermType() == IStrategoTerm.APPL
             && editor.editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor()) {
            current = name;
            IStrategoTerm saved = current;
            current = concat_strings_0_0.instance.invoke(context, current);
            if(current == null)
            {
              current = saved;
              saved = current;
              current = is_string_0_0.instance.invoke(context, current);
              if(current == null)
              {
                current = saved;
                saved = current;
                current = int_to_string_0_0.instance.invoke(context, current);
                if(current == null)
                {
                  current = saved;
                  saved = current;
                  current = real_to_string_0_0.instance.invoke(context, current);
                  if(current == null)
                  {
                    current = saved;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm callerFrames = null;
                    failedTerm = current;
                    current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
                      break namedType;
                    callerFrames = ((IStrategoList)current).tail();
                    current = report_failure_0_2.instance.invoke(context, callerFrames, editor.editor_2.const446, failedTerm);
                    if(current == null)
                      break namedType;
                  }
                }
              }
            }
            rendered = current;
            search = editor.editor_2.const6;
            subject = rendered;
            current = string_replace_0_2.instance.invoke(context, subject, search, editor.editor_2.const393);
            if(current != null) {
              current = factory.makeListCons(editor.editor_2.const126, factory.makeListCons(current, (IStrategoList)editor.editor_2.constNil0));
              current = concat_strings_0_0.instance.invoke(context, current);
              if(current != null) {
                current = factory.annotateTerm(current, Term.checkListAnnos(factory, editor.editor_2.constNil0));
                result = current;
                context.popOnSuccess();
                return result;
              }
            }
          }
        }
      }
      current = original;
    }

    // Only Type terms reach rule three; any other constructor fails here after both earlier rules
    // skipped it.
    if(cons != editor.editor_2._consType_3)
      { context.popOnFailure(); result = null ; return result ; } 
    IStrategoTerm superTypeName = null;
    IStrategoTerm ultimateSuperType = null;
    IStrategoTerm typeTerm = null;
    IStrategoTerm superType = current.getSubterm(1);
    // Rule three needs Some(Name(n)) as the second subterm, so a type with None that rules one and
    // two could not finish fails here.
    if(superType.getTermType() != IStrategoTerm.APPL
       || editor.editor_2._consSome_1 != ((IStrategoAppl)superType).getConstructor())
      { context.popOnFailure(); result = null ; return result ; } 
    IStrategoTerm superTypeNameTerm = superType.getSubterm(0);
    if(superTypeNameTerm.getTermType() != IStrategoTerm.APPL
       || editor.editor_2._consName_1 != ((IStrategoAppl)superTypeNameTerm).getConstructor())
      { context.popOnFailure(); result = null ; return result ; } 
    superTypeName = superTypeNameTerm.getSubterm(0);
    typeTerm = current;
    IStrategoTerm saved = current;
    // n is looked up in schema, and the found type is followed to its ultimate supertype. If either
    // step fails, the failure is reported with const447. If that report returns, ultimateSuperType
    // stays null and the check below fails the call.
    current = get$Type_0_1.instance.invoke(context, schema, superTypeName);
    // The argument roles differ: get$Type_0_1 takes schema as the current term and n as its
    // argument, while get$Ultimate$Super$Type_0_1 takes the found type as the current term and
    // schema as its argument.
    if(current != null && (current = get$Ultimate$Super$Type_0_1.instance.invoke(context, current, schema)) != null)
    {
      ultimateSuperType = current;
    }
    else
    {
      current = saved;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frames = null;
      failedTerm = current;
      // Unlike rules one and two, the full frame list is passed rather than its tail, and
      // report_with_failure_0_2 takes its arguments in the order term, message, frames.
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current == null) { context.popOnFailure(); result = null ; return result ; } 
      frames = current;
      current = report_with_failure_0_2.instance.invoke(context, failedTerm, editor.editor_2.const447, frames);
      if(current == null) { context.popOnFailure(); result = null ; return result ; } 
    }
    current = typeTerm;
    // For Type(Name("B"), Some(Name("A")), _), where the lookup chain returns Type(Name("A"),
    // None, _), the recursive call ends in rule two and B gets A's table name. If the returned
    // type again has Some, the call recurses further.
    if(ultimateSuperType == null || (current = invoke(context, ultimateSuperType, schema)) == null)
      { context.popOnFailure(); result = null ; return result ; } 
    result = current;
    context.popOnSuccess();
    return result;
  }
}
