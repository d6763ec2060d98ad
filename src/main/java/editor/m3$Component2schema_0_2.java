/*
 * Maps one attribute term of a schema model to the pair of values that describes its storage, for
 * a given schema and owning type. A singular attribute becomes one column string, built from its
 * column name and converted type, each stringified and indented. A plural attribute is matched
 * structurally, and its table name, annotation value, connection table and columns, and key length
 * are resolved and bound into shared references. A helper fragment then reads those references and
 * writes its output into one that is read afterwards. A failed lookup in either case is reported
 * through the stack-trace frame names, and whenever the singular case cannot finish, the plural
 * case is tried on the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy with two term arguments, the schema and the owner, the type that holds the attribute.
 * It turns an Att term into a result pair by trying the singular form first and the plural form
 * second. It returns null when neither form applies.
 */
public class m3$Component2schema_0_2 extends Strategy 
{ 
  /**
   * One shared instance with no per-call fields, so callers invoke it concurrently through this
   * reference and never construct their own.
   */
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  /**
   * The context.push below is matched on every return path: a popOnSuccess before either
   * successful return, and a popOnFailure before each null return. Any new exit must keep that
   * pairing, or the context's frame stack drifts.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schema, IStrategoTerm owner) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("m3Component2schema_0_2");

    // The singular case overwrites term repeatedly, so the input is kept here and the plural case
    // restarts from it.
    IStrategoTerm originalTerm = term;
    IStrategoTerm attribute = null;
    IStrategoTerm colName = null;
    IStrategoTerm attAnnotations = null;
    IStrategoTerm declType = null;
    IStrategoTerm colType = null;
    IStrategoTerm beforeSingular = null;
    IStrategoTerm singularAtt = null;
    IStrategoTerm indentedName = null;
    IStrategoTerm afterWhere = null;
    IStrategoTerm namePattern = null;
    IStrategoTerm nameString = null;
    IStrategoTerm nameInput = null;
    IStrategoTerm typePattern = null;
    IStrategoTerm typeString = null;
    IStrategoTerm typeInput = null;
    // Kept as a second name for the input because col$Name needs the whole attribute after term
    // has been replaced by the is$Singular result.
    attribute = term;

    // Singular attribute: a single column "<name> <type>"
    singularCase: {
      // Matches an Att application with the expected constructor; subterm 1 is the declared type
      // and subterm 2 the annotations, both passed on to the type conversion. On no match the
      // whole singular case is skipped.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
        declType = term.getSubterm(1);
        attAnnotations = term.getSubterm(2);
        beforeSingular = term;
        // is$Singular serves only as a guard: its result is discarded and term is restored on the
        // next line.
        term = is$Singular_0_0.instance.invoke(context, term);
        if (term != null) {
          term = beforeSingular;
          singularAtt = beforeSingular;
          IStrategoTerm beforeWhere = term;
          // Column name from the attribute and schema; if this or the type conversion fails, the
          // where clause falls through to the error report below.
          term = col$Name_0_1.instance.invoke(context, attribute, schema);
          whereClause: {
            if (term != null) {
              colName = term;
              // The attribute's annotations are passed so the type conversion can consult them
              // alongside the schema.
              term = m3$Type2schema_0_2.instance.invoke(context, declType, schema, attAnnotations);
              if (term != null) {
                colType = term;
                break whereClause;
              }
            }
            // Restores the term from before the lookups so the failure report names the attribute
            // rather than a partial result.
            term = beforeWhere;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameNames = null;
            IStrategoTerm reportTerm = null;
            failedTerm = term;
            // Gets the names of all active stack frames, which report_with_failure receives
            // together with const381 and the failing term.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) {
              break singularCase;
            }
            frameNames = term;
            reportTerm = failedTerm;
            // Only if the report returns non-null does control continue; colName and colType may
            // then still be null, which the checks below test before using them.
            term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const381, frameNames);
            if (term == null) {
              break singularCase;
            }
          }
          term = singularAtt;
          afterWhere = term;
          // colName is null only when the where clause failed and the report did not; the singular
          // case then produces nothing and the plural case runs.
          if (colName != null) {
            // Convert the column name to a string
            term = colName;
            IStrategoTerm nameBeforeConcat = term;
            // The conversion chain tries, in order, concatenating a list of strings, accepting a
            // string as it is, converting an integer and converting a real; each failed step
            // restores the input first. For example, a list "a","b" becomes "ab", a string "price"
            // passes is_string unchanged, and the integer 42 fails the first two steps and becomes
            // "42" at int_to_string.
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = nameBeforeConcat;
              IStrategoTerm nameBeforeIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = nameBeforeIsString;
                IStrategoTerm nameBeforeIntToString = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = nameBeforeIntToString;
                  IStrategoTerm nameBeforeRealToString = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = nameBeforeRealToString;
                    IStrategoTerm failedName = null;
                    IStrategoTerm nameFrameTail = null;
                    IStrategoTerm nameReportFrames = null;
                    failedName = term;
                    // Reached only when no conversion applied. A missing or empty frame list
                    // abandons the singular case instead of reporting.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                      break singularCase;
                    }
                    // The head frame name is dropped, and the remaining names go to report_failure
                    // along with const384 and the value that could not be converted.
                    nameFrameTail = ((IStrategoList) term).tail();
                    nameReportFrames = nameFrameTail;
                    term = report_failure_0_2.instance.invoke(context, nameReportFrames, editor_2.const384, failedName);
                    if (term == null) {
                      break singularCase;
                    }
                  }
                }
              }
            }
            // If report_failure returned a term, that term is used as the name string in place of
            // a converted value.
            nameString = term;
            namePattern = editor_2.const6;
            nameInput = nameString;
            // The name is indented by replacing editor_2.const6 with editor_2.const393 before it is
            // spliced into the output.
            term = string_replace_0_2.instance.invoke(context, nameInput, namePattern, editor_2.const393);
            if (term != null) {
              indentedName = term;
              term = afterWhere;
              // colType is null when only the type conversion failed and the report let control
              // through; no column is built then.
              if (colType != null) {
                // Convert the column type to a string
                term = colType;
                IStrategoTerm typeBeforeConcat = term;
                // The same four-step conversion as for the name, with the same
                // restore-before-retry order and the same failure reporting.
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = typeBeforeConcat;
                  IStrategoTerm typeBeforeIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = typeBeforeIsString;
                    IStrategoTerm typeBeforeIntToString = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = typeBeforeIntToString;
                      IStrategoTerm typeBeforeRealToString = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = typeBeforeRealToString;
                        IStrategoTerm failedType = null;
                        IStrategoTerm typeFrameTail = null;
                        IStrategoTerm typeReportFrames = null;
                        failedType = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                          break singularCase;
                        }
                        typeFrameTail = ((IStrategoList) term).tail();
                        typeReportFrames = typeFrameTail;
                        term = report_failure_0_2.instance.invoke(context, typeReportFrames, editor_2.const384, failedType);
                        if (term == null) {
                          break singularCase;
                        }
                      }
                    }
                  }
                }
                typeString = term;
                typePattern = editor_2.const6;
                typeInput = typeString;
                // Indented as the name is, but the replacement here is
                // editor_2.const289.
                term = string_replace_0_2.instance.invoke(context, typeInput, typePattern, editor_2.const289);
                if (term != null) {
                  // The column text is the concatenation of four strings: const394, the indented
                  // name, const403 and the indented type.
                  term = termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(indentedName, termFactory.makeListCons(editor_2.const403, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null) {
                    // The singular result pair holds the column string, its annotations replaced
                    // with constNil0, and constNil0 as the second element.
                    term = termFactory.makeTuple(new IStrategoTerm[] {termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)), editor_2.constNil0});
                    // Pops the frame pushed at entry, as every successful exit must.
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }

    // Plural attribute: Att(Name(_), DeclType(Name(_)), _)
    term = originalTerm;
    // From here the plural case runs on the original input, whether the singular case never
    // matched or stopped partway.
    IStrategoTerm att = null;
    // Each reference starts empty and is bound once by the matching below; those handed to the
    // fragment carry values into it, and resultRef carries the fragment's output back.
    TermReference annValueRef = new TermReference();
    TermReference attNameRef = new TermReference();
    TermReference keyLengthRef = new TermReference();
    TermReference tableNameRef = new TermReference();
    TermReference connectionColsRef = new TermReference();
    TermReference connectionTableRef = new TermReference();
    TermReference attAnnotationsRef = new TermReference();
    TermReference resultRef = new TermReference();
    IStrategoTerm beforePlural = null;
    IStrategoTerm pluralAtt = null;
    att = term;
    // Re-checks the Att shape independently, because the singular case may have been skipped
    // before matching or abandoned later.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = term.getSubterm(0);
    // The first subterm must be a Name application; its single child is what attNameRef receives.
    if (attName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) attName).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    // Bind-or-compare: an empty reference takes the value, and a bound one must be the same object
    // or match it structurally, or the case fails. attNameRef is still empty here, so it binds.
    if (attNameRef.value == null) {
      attNameRef.value = attName.getSubterm(0);
    } else if (attNameRef.value != attName.getSubterm(0) && !attNameRef.value.match(attName.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attDeclType = term.getSubterm(1);
    // The second subterm must be DeclType wrapping a Name. Only the shape is checked; the inner
    // name is not bound.
    if (attDeclType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) attDeclType).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declTypeName = attDeclType.getSubterm(0);
    if (declTypeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) declTypeName).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    // The annotations are bound whole and passed to the fragment.
    if (attAnnotationsRef.value == null) {
      attAnnotationsRef.value = term.getSubterm(2);
    } else if (attAnnotationsRef.value != term.getSubterm(2) && !attAnnotationsRef.value.match(term.getSubterm(2))) {
      context.popOnFailure();
      return null;
    }
    beforePlural = term;
    // is$Plural is a guard like is$Singular: if it fails, the attribute fits neither case and the
    // strategy fails.
    term = is$Plural_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = beforePlural;
    pluralAtt = beforePlural;
    IStrategoTerm beforePluralWhere = term;
    IStrategoTerm annTarget = null;
    // Unlike the singular lookups, the table name takes the owner as well as the schema.
    term = table$Name_0_2.instance.invoke(context, att, schema, owner);
    pluralWhere: {
      pluralFail: {
        if (term != null) {
          if (tableNameRef.value == null) {
            tableNameRef.value = term;
          } else if (tableNameRef.value != term && !tableNameRef.value.match(term)) {
            break pluralFail;
          }
          // type$Name is applied to owner and its result is discarded, so it only acts as a
          // condition.
          term = type$Name_0_0.instance.invoke(context, owner);
          if (term != null) {
            annTarget = att;
            // The annotation value for const421 must be present; if it is missing, the whole
            // plural where clause fails and is reported.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, annTarget, editor_2.const421);
            if (term != null) {
              if (annValueRef.value == null) {
                annValueRef.value = term;
              } else if (annValueRef.value != term && !annValueRef.value.match(term)) {
                break pluralFail;
              }
              term = connection$Table$Col$Names_0_2.instance.invoke(context, att, schema, owner);
              // The connection lookup must yield a pair; anything else, including null, fails the
              // where clause. The pair's two components are bound separately, the table first and
              // the columns second.
              if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
                if (connectionTableRef.value == null) {
                  connectionTableRef.value = term.getSubterm(0);
                } else if (connectionTableRef.value != term.getSubterm(0) && !connectionTableRef.value.match(term.getSubterm(0))) {
                  break pluralFail;
                }
                if (connectionColsRef.value == null) {
                  connectionColsRef.value = term.getSubterm(1);
                } else if (connectionColsRef.value != term.getSubterm(1) && !connectionColsRef.value.match(term.getSubterm(1))) {
                  break pluralFail;
                }
                // The attribute is kept in beforeKeyLength so the type-based fallback can read it
                // after term has been replaced by the annotation lookup.
                term = att;
                IStrategoTerm beforeKeyLength = term;
                IStrategoTerm keyAtt = null;
                IStrategoTerm keyPattern = null;
                IStrategoTerm keyString = null;
                IStrategoTerm keyInput = null;
                keyAtt = term;
                // Key length from the annotation if present, otherwise derived from the attribute type
                term = get$Att$Ann$Value_0_1.instance.invoke(context, keyAtt, editor_2.const400);
                keyLength: {
                  keyFromType: {
                    // If the annotation is present but cannot be converted, indented or
                    // concatenated, control leaves keyFromType and the length is derived from the
                    // attribute type instead. A bad annotation alone never fails the attribute.
                    if (term != null) {
                      IStrategoTerm keyBeforeConcat = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = keyBeforeConcat;
                        IStrategoTerm keyBeforeIsString = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = keyBeforeIsString;
                          IStrategoTerm keyBeforeIntToString = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = keyBeforeIntToString;
                            IStrategoTerm keyBeforeRealToString = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = keyBeforeRealToString;
                              IStrategoTerm failedKey = null;
                              IStrategoTerm keyFrameTail = null;
                              IStrategoTerm keyReportFrames = null;
                              failedKey = term;
                              // If every conversion fails and no usable frame list is returned,
                              // control leaves keyFromType, and the length comes from the
                              // attribute type.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                break keyFromType;
                              }
                              keyFrameTail = ((IStrategoList) term).tail();
                              keyReportFrames = keyFrameTail;
                              term = report_failure_0_2.instance.invoke(context, keyReportFrames, editor_2.const384, failedKey);
                              if (term == null) {
                                break keyFromType;
                              }
                            }
                          }
                        }
                      }
                      keyString = term;
                      keyPattern = editor_2.const6;
                      keyInput = keyString;
                      term = string_replace_0_2.instance.invoke(context, keyInput, keyPattern, editor_2.const393);
                      if (term != null) {
                        // The result is const84, then the indented annotation value, then the
                        // strings in constCons23, joined into one string with its annotations
                        // dropped.
                        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons23));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null) {
                          // A successful annotation path leaves keyLength here and skips the
                          // type-based calculation below.
                          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                          break keyLength;
                        }
                      }
                    }
                  }
                  // Fallback: the attribute's type is read from the saved attribute, and
                  // suitable$Key$Length$Braced derives the length from it. If either fails, the
                  // where clause fails, unlike a bad annotation.
                  term = att$Type_0_0.instance.invoke(context, beforeKeyLength);
                  if (term == null) {
                    break pluralFail;
                  }
                  term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                  if (term == null) {
                    break pluralFail;
                  }
                }
                // The key length bound here, whichever path produced it, reaches the fragment as
                // a_514.
                if (keyLengthRef.value == null) {
                  keyLengthRef.value = term;
                } else if (keyLengthRef.value != term && !keyLengthRef.value.match(term)) {
                  break pluralFail;
                }
                // The fragment shares six of the bound references plus resultRef, and gets fresh
                // empty references for everything else. resultRef, passed as m_514, is the only
                // channel through which its output reaches the result built after the where
                // clause.
                m3$Component2schema_0_2_fragment_0 fragment = new m3$Component2schema_0_2_fragment_0();
                fragment.x_513 = annValueRef;
                fragment.y_513 = new TermReference();
                fragment.z_513 = attNameRef;
                fragment.g_518 = new TermReference();
                fragment.h_518 = new TermReference();
                fragment.e_518 = new TermReference();
                fragment.f_518 = new TermReference();
                fragment.a_523 = new TermReference();
                fragment.o_518 = new TermReference();
                fragment.p_518 = new TermReference();
                fragment.m_518 = new TermReference();
                fragment.n_518 = new TermReference();
                fragment.b_523 = new TermReference();
                fragment.a_514 = keyLengthRef;
                fragment.x_518 = new TermReference();
                fragment.y_518 = new TermReference();
                fragment.v_518 = new TermReference();
                fragment.w_518 = new TermReference();
                fragment.f_523 = new TermReference();
                fragment.x_522 = new TermReference();
                fragment.y_522 = new TermReference();
                fragment.z_522 = new TermReference();
                fragment.w_522 = new TermReference();
                fragment.v_522 = new TermReference();
                fragment.b_514 = tableNameRef;
                fragment.f_519 = new TermReference();
                fragment.g_519 = new TermReference();
                fragment.d_519 = new TermReference();
                fragment.e_519 = new TermReference();
                fragment.r_523 = new TermReference();
                fragment.o_519 = new TermReference();
                fragment.p_519 = new TermReference();
                fragment.m_519 = new TermReference();
                fragment.n_519 = new TermReference();
                fragment.s_523 = new TermReference();
                fragment.c_514 = connectionColsRef;
                fragment.w_519 = new TermReference();
                fragment.x_519 = new TermReference();
                fragment.u_519 = new TermReference();
                fragment.v_519 = new TermReference();
                fragment.t_523 = new TermReference();
                fragment.g_514 = connectionTableRef;
                fragment.e_520 = new TermReference();
                fragment.f_520 = new TermReference();
                fragment.c_520 = new TermReference();
                fragment.d_520 = new TermReference();
                fragment.v_523 = new TermReference();
                fragment.h_514 = new TermReference();
                fragment.m_520 = new TermReference();
                fragment.n_520 = new TermReference();
                fragment.k_520 = new TermReference();
                fragment.l_520 = new TermReference();
                fragment.w_523 = new TermReference();
                fragment.i_514 = new TermReference();
                fragment.v_520 = new TermReference();
                fragment.w_520 = new TermReference();
                fragment.t_520 = new TermReference();
                fragment.u_520 = new TermReference();
                fragment.x_523 = new TermReference();
                fragment.j_514 = attAnnotationsRef;
                fragment.k_514 = new TermReference();
                fragment.l_514 = new TermReference();
                fragment.g_521 = new TermReference();
                fragment.h_521 = new TermReference();
                fragment.e_521 = new TermReference();
                fragment.f_521 = new TermReference();
                fragment.y_523 = new TermReference();
                fragment.i_523 = new TermReference();
                fragment.j_523 = new TermReference();
                fragment.k_523 = new TermReference();
                fragment.l_523 = new TermReference();
                fragment.m_523 = new TermReference();
                fragment.n_523 = new TermReference();
                fragment.p_523 = new TermReference();
                fragment.h_523 = new TermReference();
                fragment.g_523 = new TermReference();
                fragment.m_514 = resultRef;
                // The fragment runs on the current term, which is the key length. A non-null
                // return completes the where clause; null falls to the report below.
                term = fragment.invoke(context, term);
                if (term != null) {
                  break pluralWhere;
                }
              }
            }
          }
        }
      }
      // Every failure in the plural where clause lands here and is reported against the attribute
      // with const381, just as in the singular case.
      term = beforePluralWhere;
      IStrategoTerm failedTerm = null;
      IStrategoTerm frameNames = null;
      IStrategoTerm reportTerm = null;
      failedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      frameNames = term;
      reportTerm = failedTerm;
      // Even if the report returns non-null, resultRef was never filled, so the check after the
      // where clause still fails the strategy.
      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const381, frameNames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = pluralAtt;
    // An empty resultRef means the fragment never produced output, and the call fails even after
    // the where clause has finished.
    if (resultRef.value == null) {
      context.popOnFailure();
      return null;
    }
    // The plural result pair holds const2 first and a one-element list of the fragment's output
    // second, which is a different layout from the singular pair.
    term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const2, termFactory.makeListCons(resultRef.value, (IStrategoList) editor_2.constNil0)});
    context.popOnSuccess();
    return term;
  }
}
