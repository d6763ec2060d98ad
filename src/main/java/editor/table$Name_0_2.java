/*
 * Both rules pull the attribute name and the type name out of an Att term and read the attribute's
 * annotation value with get$Att$Ann$Value_0_1. They then concatenate the pieces into one string
 * and differ only in the type constructor they accept. A failed lookup is reported with const447
 * and leaves the annotation unset, so the call then fails. Rule one restores the input on failure
 * so that rule two can retest it from the start.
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
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Builds the name of the join table for Att(Name(a), type, _). It concatenates the annotation value
 * found under const421, const126, a, const126 and the type name, in that order. Rule 1 accepts a DeclType,
 * rule 2 a PrimType, and any other type fails.
 */
public class table$Name_0_2 extends Strategy 
{ 
  public static table$Name_0_2 instance = new table$Name_0_2();

  /**
   * Pushes its own frame, so every exit below pairs it with popOnSuccess or popOnFailure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm schema, IStrategoTerm owner) {
    IStrategoTerm result = null;
    ITermFactory factory = context.getFactory();
    context.push("tableName_0_2");
    IStrategoTerm original = current;
    IStrategoConstructor cons = 
      current.getTermType() == IStrategoTerm.APPL
         ? ((IStrategoAppl)current).getConstructor()
         : null;
    if(cons == editor.editor_2._consAtt_3) {
      IStrategoTerm attName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm annotation = null;
      IStrategoTerm attribute = null;
      IStrategoTerm attNameTerm = current.getSubterm(0);
      // A failed stack-trace fetch or report abandons rule one with a single break and falls
      // through to the restore below.
      declaredType: {
        if(attNameTerm.getTermType() == IStrategoTerm.APPL
           && editor.editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor()) {
          attName = attNameTerm.getSubterm(0);
          IStrategoTerm type = current.getSubterm(1);
          if(type.getTermType() == IStrategoTerm.APPL
             && editor.editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor()) {
            IStrategoTerm typeNameTerm = type.getSubterm(0);
            if(typeNameTerm.getTermType() == IStrategoTerm.APPL
               && editor.editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()) {
              typeName = typeNameTerm.getSubterm(0);
              attribute = current;
              IStrategoTerm saved = current;
              // Runs on the whole Att term with const421 as its argument; on failure the Att is
              // restored so that it becomes the term named in the report.
              current = get$Att$Ann$Value_0_1.instance.invoke(context, current, editor.editor_2.const421);
              if(current == null)
              {
                current = saved;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frames = null;
                failedTerm = current;
                // The frame names from the context stack go into the report as its last argument;
                // if they cannot be obtained, the rule is given up without reporting.
                current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(current == null)
                  break declaredType;
                frames = current;
                current = report_with_failure_0_2.instance.invoke(context, failedTerm, editor.editor_2.const447, frames);
                if(current == null)
                  break declaredType;
              }
              else
                annotation = current;
              current = attribute;
              // annotation stays null when the lookup failed but the report returned, so rule one
              // falls through. Rule two then fails such input as well, because its type is a
              // DeclType and not a PrimType.
              if(annotation != null) {
                // For Att(Name("age"), DeclType(Name("Person")), _) with annotation value v, the
                // list is [v, const126, "age", const126, "Person"], and the rule succeeds only if
                // concat_strings accepts it.
                current = factory.makeListCons(annotation, factory.makeListCons(editor.editor_2.const126, factory.makeListCons(attName, factory.makeListCons(editor.editor_2.const126, factory.makeListCons(typeName, (IStrategoList)editor.editor_2.constNil0)))));
                current = concat_strings_0_0.instance.invoke(context, current);
                if(current != null) {
                  result = current;
                  context.popOnSuccess();
                  return result;
                }
              }
            }
          }
        }
      }
      // Restoring the input means rule two sees the original Att, not a value left over from rule
      // one's lookup.
      current = original;
    }

    if(cons != editor.editor_2._consAtt_3)
      { context.popOnFailure(); result = null ; return result ; } 
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm annotation = null;
    IStrategoTerm attribute = null;
    IStrategoTerm attNameTerm = current.getSubterm(0);
    if(attNameTerm.getTermType() != IStrategoTerm.APPL
       || editor.editor_2._consName_1 != ((IStrategoAppl)attNameTerm).getConstructor())
      { context.popOnFailure(); result = null ; return result ; } 
    attName = attNameTerm.getSubterm(0);
    IStrategoTerm type = current.getSubterm(1);
    // Only a PrimType can pass here, so a DeclType input that rule one could not finish fails at
    // this test.
    if(type.getTermType() != IStrategoTerm.APPL
       || editor.editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor())
      { context.popOnFailure(); result = null ; return result ; } 
    IStrategoTerm typeNameTerm = type.getSubterm(0);
    if(typeNameTerm.getTermType() != IStrategoTerm.APPL
       || editor.editor_2._consName_1 != ((IStrategoAppl)typeNameTerm).getConstructor())
      { context.popOnFailure(); result = null ; return result ; } 
    typeName = typeNameTerm.getSubterm(0);
    attribute = current;
    IStrategoTerm saved = current;
    current = get$Att$Ann$Value_0_1.instance.invoke(context, current, editor.editor_2.const421);
    if(current == null)
    {
      current = saved;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frames = null;
      failedTerm = current;
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current == null) { context.popOnFailure(); result = null ; return result ; } 
      frames = current;
      // The report's result is not kept; annotation stays null, so the check below fails the call.
      current = report_with_failure_0_2.instance.invoke(context, failedTerm, editor.editor_2.const447, frames);
      if(current == null) { context.popOnFailure(); result = null ; return result ; } 
    }
    else
      annotation = current;
    current = attribute;
    if(annotation == null) { context.popOnFailure(); result = null ; return result ; } 
    // Same order as rule one, for example [v, const126, "age", const126, "Int"] for
    // Att(Name("age"), PrimType(Name("Int")), _).
    current = factory.makeListCons(annotation, factory.makeListCons(editor.editor_2.const126, factory.makeListCons(attName, factory.makeListCons(editor.editor_2.const126, factory.makeListCons(typeName, (IStrategoList)editor.editor_2.constNil0)))));
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null) { context.popOnFailure(); result = null ; return result ; } 
    result = current;
    context.popOnSuccess();
    return result;
  }
}
