/*
 * Builds a pair of strings from an attribute term of the shape Att(Name(attName),
 * DeclType(Name(typeName)), annos), using the schema and owner arguments. The attribute must carry
 * the annotation value looked up with const421; without it the method reports and fails. Which
 * annotations the attribute has, and the hasInverse check against the schema, decide the source of
 * the pair. It is built either from that annotation value and typeName, or from the owner's type
 * name and attName. Every string goes through the same to-string cascade, a string_replace step
 * and concatenation with fixed constants, and the result is the tuple (first, second) or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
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

public class connection$Table$Col$Names_0_2 extends Strategy 
{ 
  /**
   * Single shared instance; the class holds no other fields, so one instance serves every call.
   */
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  /**
   * Returns null when the pattern does not match or a step fails; each exit pops the frame pushed
   * below exactly once, through popOnSuccess or popOnFailure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm schema, IStrategoTerm owner)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("connectionTableColNames_0_2");
    IStrategoTerm t_annos = null;
    IStrategoTerm t_att = null;
    IStrategoTerm t_annValue = null;
    IStrategoTerm t_typeName = null;
    IStrategoTerm t_first = null;
    IStrategoTerm t_attName = null;
    IStrategoTerm t_second = null;
    IStrategoTerm t_result = null;
    // The whole attribute is kept because getAttAnnValue and hasInverse take the full Att term,
    // while getAttAnn below only receives its annotation list.
    t_att = current;
    // The four nested checks match Att with a Name first child and a DeclType(Name(...)) second
    // child; any other shape skips to the final failure without any report being issued.
    if (current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) current).getConstructor())
    {
      IStrategoTerm t_nameTerm = current.getSubterm(0);
      if (t_nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) t_nameTerm).getConstructor())
      {
        t_attName = t_nameTerm.getSubterm(0);
        IStrategoTerm t_declType = current.getSubterm(1);
        if (t_declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) t_declType).getConstructor())
        {
          IStrategoTerm t_declName = t_declType.getSubterm(0);
          if (t_declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) t_declName).getConstructor())
          {
            t_typeName = t_declName.getSubterm(0);
            t_annos = current.getSubterm(2);
            t_result = current;
            IStrategoTerm t_saved = current;
            // A missing value leaves current null, so the if below is skipped and control falls
            // off the end of the failed block into the report, even though the owner-based path
            // never reads t_annValue.
            current = get$Att$Ann$Value_0_1.instance.invoke(context, t_att, editor_2.const421);
            // break matched skips the failure report with both strings set, while break failed, or
            // falling off the end of the failed block, runs the report.
            matched:
            {
              failed:
              {
                if (current != null)
                {
                  t_annValue = current;
                  // Presence of the const278 annotation alone selects the annotation-value path;
                  // in that case hasInverse is never called.
                  current = get$Att$Ann_0_1.instance.invoke(context, t_annos, editor_2.const278);
                  if (current == null)
                  {
                    current = get$Att$Ann_0_1.instance.invoke(context, t_annos, editor_2.const251);
                    // The annotation-value path is also taken when const251 exists and hasInverse
                    // succeeds against the schema. hasInverse is only called after the const251 lookup
                    // succeeds. Otherwise the names come from owner and attName.
                    if (current == null || (current = has$Inverse_0_1.instance.invoke(context, t_att, schema)) == null)
                    {
                      // typeName is applied to the owner argument, not to the matched attribute.
                      current = type$Name_0_0.instance.invoke(context, owner);
                      // A failing type name lookup on the owner goes to the report rather than
                      // falling back to the annotation-value path.
                      if (current == null)
                      {
                        break failed;
                      }
                      // convert the term to a string, reporting a failure if that is not possible
                      IStrategoTerm t_beforeType = current;
                      // Cascade order: concat_strings joins a list of strings, is_string accepts a
                      // string as it is, and int_to_string and real_to_string render numbers; each
                      // attempt restarts from t_beforeType. For example, an integer 5 fails the
                      // first two and becomes "5" at int_to_string.
                      current = concat_strings_0_0.instance.invoke(context, current);
                      if (current == null)
                      {
                        current = t_beforeType;
                        current = is_string_0_0.instance.invoke(context, current);
                        if (current == null)
                        {
                          current = t_beforeType;
                          current = int_to_string_0_0.instance.invoke(context, current);
                          if (current == null)
                          {
                            current = t_beforeType;
                            current = real_to_string_0_0.instance.invoke(context, current);
                            if (current == null)
                            {
                              current = t_beforeType;
                              IStrategoTerm t_failedTerm = current;
                              // Runs only when all four conversions fail: the stack frame names
                              // are fetched, the head frame is dropped with tail, and
                              // report_failure gets const422 and the unconvertible term; an empty
                              // or non-list frame result fails without that report.
                              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty())
                              {
                                break failed;
                              }
                              // If report_failure returns a term, that term is used as the
                              // converted string and processing continues.
                              current = report_failure_0_2.instance.invoke(context, ((IStrategoList) current).tail(), editor_2.const422, t_failedTerm);
                              if (current == null)
                              {
                                break failed;
                              }
                            }
                          }
                        }
                      }
                      // Every occurrence of const6 in the type name is replaced by const393 before
                      // wrapping.
                      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const393);
                      if (current == null)
                      {
                        break failed;
                      }
                      // Builds the list [const126, s | constCons38], so concat_strings yields
                      // const126, then s, then whatever strings constCons38 holds.
                      current = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(current, (IStrategoList) editor_2.constCons38));
                      current = concat_strings_0_0.instance.invoke(context, current);
                      if (current == null)
                      {
                        break failed;
                      }
                      // The concatenated string gets the annotation list constNil0 in place of any
                      // annotations it had.
                      current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      t_first = current;
                      // attName goes through exactly the same cascade, replacement and wrapping as
                      // the type name, so both strings of this path share const126 and
                      // constCons38.
                      current = t_attName;
                      IStrategoTerm t_beforeName = current;
                      current = concat_strings_0_0.instance.invoke(context, current);
                      if (current == null)
                      {
                        current = t_beforeName;
                        current = is_string_0_0.instance.invoke(context, current);
                        if (current == null)
                        {
                          current = t_beforeName;
                          current = int_to_string_0_0.instance.invoke(context, current);
                          if (current == null)
                          {
                            current = t_beforeName;
                            current = real_to_string_0_0.instance.invoke(context, current);
                            if (current == null)
                            {
                              current = t_beforeName;
                              IStrategoTerm t_failedTerm = current;
                              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty())
                              {
                                break failed;
                              }
                              current = report_failure_0_2.instance.invoke(context, ((IStrategoList) current).tail(), editor_2.const422, t_failedTerm);
                              if (current == null)
                              {
                                break failed;
                              }
                            }
                          }
                        }
                      }
                      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const393);
                      if (current == null)
                      {
                        break failed;
                      }
                      current = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(current, (IStrategoList) editor_2.constCons38));
                      current = concat_strings_0_0.instance.invoke(context, current);
                      if (current == null)
                      {
                        break failed;
                      }
                      current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      // t_second is assigned only immediately before a break matched, so on any
                      // path into the failure report it is still null.
                      t_second = current;
                      break matched;
                    }
                  }
                  // On this path the first string comes from t_annValue rather than from the
                  // owner, and the second from the attribute's own typeName.
                  current = t_annValue;
                  IStrategoTerm t_beforeValue = current;
                  current = concat_strings_0_0.instance.invoke(context, current);
                  if (current == null)
                  {
                    current = t_beforeValue;
                    current = is_string_0_0.instance.invoke(context, current);
                    if (current == null)
                    {
                      current = t_beforeValue;
                      current = int_to_string_0_0.instance.invoke(context, current);
                      if (current == null)
                      {
                        current = t_beforeValue;
                        current = real_to_string_0_0.instance.invoke(context, current);
                        if (current == null)
                        {
                          current = t_beforeValue;
                          IStrategoTerm t_failedTerm = current;
                          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty())
                          {
                            break failed;
                          }
                          current = report_failure_0_2.instance.invoke(context, ((IStrategoList) current).tail(), editor_2.const422, t_failedTerm);
                          if (current == null)
                          {
                            break failed;
                          }
                        }
                      }
                    }
                  }
                  // A failing replacement here, like a failing concatenation below, leads to the
                  // report at the end of the failed block.
                  current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const6);
                  if (current != null)
                  {
                    // The value becomes the head of constCons76, so the result is the value
                    // followed by the strings in constCons76; the owner path instead puts const126
                    // in front.
                    current = termFactory.makeListCons(current, (IStrategoList) editor_2.constCons76);
                    current = concat_strings_0_0.instance.invoke(context, current);
                    if (current != null)
                    {
                      current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      t_first = current;
                      // typeName from the matched DeclType is converted next; a failure from here
                      // on leaves t_first set but t_second null.
                      current = t_typeName;
                      IStrategoTerm t_beforeTypeName = current;
                      current = concat_strings_0_0.instance.invoke(context, current);
                      if (current == null)
                      {
                        current = t_beforeTypeName;
                        current = is_string_0_0.instance.invoke(context, current);
                        if (current == null)
                        {
                          current = t_beforeTypeName;
                          current = int_to_string_0_0.instance.invoke(context, current);
                          if (current == null)
                          {
                            current = t_beforeTypeName;
                            current = real_to_string_0_0.instance.invoke(context, current);
                            if (current == null)
                            {
                              current = t_beforeTypeName;
                              IStrategoTerm t_failedTerm = current;
                              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty())
                              {
                                break failed;
                              }
                              current = report_failure_0_2.instance.invoke(context, ((IStrategoList) current).tail(), editor_2.const422, t_failedTerm);
                              if (current == null)
                              {
                                break failed;
                              }
                            }
                          }
                        }
                      }
                      current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const6);
                      if (current != null)
                      {
                        // constCons77 plays the same role for the type name that constCons76
                        // played for the value.
                        current = termFactory.makeListCons(current, (IStrategoList) editor_2.constCons77);
                        current = concat_strings_0_0.instance.invoke(context, current);
                        if (current != null)
                        {
                          current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
                          t_second = current;
                          break matched;
                        }
                      }
                    }
                  }
                }
              }
              // Failure report: current is reset to the attribute as first received, and
              // report_with_failure gets that term, const425 and the full frame-name list, not its
              // tail as in the conversion reports.
              current = t_saved;
              IStrategoTerm t_failedTerm = current;
              // If the frame names cannot be fetched, the method fails at once without reporting.
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (current == null)
              {
                context.popOnFailure();
                return null;
              }
              // A failing report_with_failure also ends the method with null.
              current = report_with_failure_0_2.instance.invoke(context, t_failedTerm, editor_2.const425, current);
              if (current == null)
              {
                context.popOnFailure();
                return null;
              }
            }
            // If report_with_failure returned a term, control still arrives here with t_second
            // null, so the check below makes the method fail.
            current = t_result;
            if (t_first != null && t_second != null)
            {
              // Both strings always come from the same branch, e.g. the owner path gives (wrapped
              // owner type name, wrapped attName).
              current = termFactory.makeTuple(new IStrategoTerm[]{t_first, t_second});
              context.popOnSuccess();
              return current;
            }
          }
        }
      }
    }
    // Reached when the Att pattern does not match, or after a failure report that itself returned
    // a term.
    context.popOnFailure();
    return null;
  }
} /* end class connection$Table$Col$Names_0_2 */
