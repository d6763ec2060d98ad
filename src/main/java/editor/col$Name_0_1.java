/*
 * Derives a column name string from an Att(Name(n), type, _) term by trying a primitive-type rule
 * first and a declared-type rule second. For PrimType(Name(p)), n is returned unchanged when it
 * equals const123 or const124. Otherwise n is joined after const126, with the constCons38 tail
 * appended when p equals const448 or const134. For DeclType, n equal to const82 yields const82,
 * and any other n is prefixed by the attribute's const421 annotation value and const126. A failure
 * in the first rule falls through to the second, and the strategy returns null when neither gives
 * a result.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy 
{ 
  public static col$Name_0_1 instance = new col$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg)
  {
    ITermFactory termFactory = context.getFactory();
    // The pushed frame name is what SSL_stacktrace_get_all_frame_names reports in the failure
    // paths below, and each return pops it with the matching success or failure call.
    context.push("colName_0_1");
    // input keeps the original Att term because term is overwritten by each intermediate tuple and
    // concatenation, while the second rule and the failure reports need the original.
    IStrategoTerm input = term;
    // Non-application terms get a null constructor, so neither rule matches and the method fails
    // at the constructor check after the first rule.
    IStrategoConstructor constructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    // Att(Name(n), PrimType(Name(p)), _)
    if (constructor == (editor_2._consAtt_3))
    {
      // result stays null unless one of the primitive-type outcomes succeeds, and a null here
      // sends control on to the declaration rule.
      IStrategoTerm result = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      attBlock:
      { 
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          if (typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeTerm).getConstructor())
          { 
            IStrategoTerm primTypeName = typeTerm.getSubterm(0);
            if (primTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primTypeName).getConstructor())
            { 
              IStrategoTerm primName = primTypeName.getSubterm(0);
              resultBlock:
              { 
                // eq_0_0 returns null when the tuple's two elements differ, so each null test
                // below means no match and the next alternative is tried.
                term = termFactory.makeTuple(new IStrategoTerm[] { name, editor_2.const123 });
                term = eq_0_0.instance.invoke(context, term);
                if (term == null)
                { 
                  term = termFactory.makeTuple(new IStrategoTerm[] { name, editor_2.const124 });
                  term = eq_0_0.instance.invoke(context, term);
                }
                if (term != null)
                { 
                  // The name passes through unchanged; for example, when n equals const123 the Att
                  // term yields n itself.
                  result = name;
                  break resultBlock;
                }
                concatBlock:
                { 
                  // This is reached only when n matched neither special value, and the primitive
                  // type name p decides which concatenation is built.
                  term = termFactory.makeTuple(new IStrategoTerm[] { primName, editor_2.const448 });
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null)
                  { 
                    term = termFactory.makeTuple(new IStrategoTerm[] { primName, editor_2.const134 });
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null)
                    { 
                      // When neither p value matched, the list [const126, n] is concatenated into
                      // one string.
                      term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      // A failed concatenation, for instance when n is not a string, goes to the
                      // failure report instead of trying the suffixed variant.
                      if (term == null)
                        break concatBlock;
                      result = term;
                      break resultBlock;
                    }
                  }
                  // This is reached when p equals const448 or const134, and the concatenated list
                  // is const126, then n, then the elements of the constCons38 tail.
                  term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(name, (IStrategoList)editor_2.constCons38));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  { 
                    result = term;
                    break resultBlock;
                  }
                }
                // Report the failure together with the current stack frame names
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
                // If the frame names cannot be fetched, or the report yields null, control leaves
                // the rule with result still null.
                if (term == null)
                  break attBlock;
                term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const449, term);
                if (term == null)
                  break attBlock;
              }
              term = input;
              // A non-null result is returned at once; if the report succeeded without producing a
              // result, execution continues to the declaration rule with result still null.
              if (result != null)
              { 
                context.popOnSuccess();
                return result;
              }
            }
          }
        }
      }
      // Restoring term matters because the declaration rule reads its subterms from term, not from
      // leftover intermediate values.
      term = input;
    }
    // Att(Name(n), DeclType(_), _)
    if (constructor != (editor_2._consAtt_3))
    { 
      // Only non-Att terms fail here; an Att term whose first rule failed continues below.
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declResult = null;
    IStrategoTerm declNameTerm = term.getSubterm(0);
    // The declaration rule needs a Name first child and a DeclType second child, and anything else
    // fails the whole strategy.
    if (declNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declNameTerm).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declName = declNameTerm.getSubterm(0);
    IStrategoTerm declTypeTerm = term.getSubterm(1);
    if (declTypeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declTypeTerm).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    // declInput keeps the Att term for the annotation lookup and the failure report, since term is
    // reused for the equality tuple.
    IStrategoTerm declInput = term;
    term = termFactory.makeTuple(new IStrategoTerm[] { declName, editor_2.const82 });
    // eq_0_0 succeeds only when n equals const82, which selects the else branch that returns
    // const82 itself.
    term = eq_0_0.instance.invoke(context, term);
    declBlock:
    { 
      if (term == null)
      { 
        // The annotation value is looked up with const421 and placed in front of const126 and n;
        // for example, annotation a and name n give the concatenation of [a, const126, n].
        term = get$Att$Ann$Value_0_1.instance.invoke(context, declInput, editor_2.const421);
        if (term != null)
        { 
          IStrategoTerm annValue = term;
          term = termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(declName, (IStrategoList)editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)
          { 
            declResult = term;
            break declBlock;
          }
        }
        // Report the failure together with the current stack frame names
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", declInput, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        { 
          context.popOnFailure();
          return null;
        }
        // The report produces no result, so when it returns non-null, declResult stays null and
        // the check after the block fails the strategy.
        term = report_with_failure_0_2.instance.invoke(context, declInput, editor_2.const449, term);
        if (term == null)
        { 
          context.popOnFailure();
          return null;
        }
      }
      else
      { 
        declResult = editor_2.const82;
      }
    }
    term = declInput;
    if (declResult == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return declResult;
  }
}
