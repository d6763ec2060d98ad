/*
 * Translates one transformation term into a string by trying a fixed series of rules in order,
 * each guarded by the constructor of the original input. A Transformation is tried as a rename
 * (Substitution), a move, a singular addition and a DeclType addition. A TransformationList is
 * tried as empty, then as head and tail. Identity gives const2, and any other input fails with
 * null. The rules that need the schema read it from the shared schemaRef and resolve locations in
 * it through helper strategies. A rule that gives up copies the original input back from result,
 * so the next rule matches against the unmodified term.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A strategy whose only field is schemaRef, so each call works from its arguments and that shared
 * reference alone.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy
{ 
   /**
    * The schema term that locations are resolved against. It is read at each use rather than once.
    * While its value is null, the rename, move and both addition rules cannot succeed.
    */
   TermReference schemaRef;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
      ITermFactory termFactory = context.getFactory();
      // Keeps the original input. term is overwritten by nearly every step, so each rule that
      // gives up copies result back before the next rule reads term.getSubterm.
      IStrategoTerm result = term;
      // Computed once from the original input. For strings, lists or other non-application terms
      // it is null, so no guard below matches and the final check returns null.
      IStrategoConstructor applCons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
      // Transformation(location, Substitution(newName)): rename a plural attribute and its table
      if(applCons == editor_2._consTransformation_3)
      { 
         // Bindings filled as the rename rule matches. oldTableName and newTableName stay null
         // when their lookups fail, and the null checks further down rely on that to stop the rule
         // without output.
         IStrategoTerm oldName = null;
         IStrategoTerm oldAtt = null;
         IStrategoTerm oldTableName = null;
         IStrategoTerm component = null;
         IStrategoTerm newName = null;
         IStrategoTerm attType = null;
         IStrategoTerm attAnnos = null;
         IStrategoTerm newTableName = null;
         // Only the first two of the three Transformation subterms are read; none of the rules
         // here reads the third.
         IStrategoTerm location = term.getSubterm(0);
         IStrategoTerm operation = term.getSubterm(1);
         // Any break out of this labelled block abandons the rename, and control reaches the
         // restore of term that follows it.
         substitution:
         { 
            if(operation.getTermType() == IStrategoTerm.APPL
                  && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
            { 
               // newName is the bare replacement value from inside Substitution, not a Name node;
               // it is wrapped in Name again when the renamed attribute is rebuilt.
               newName = operation.getSubterm(0);
               // Saved so the failure report further down can name the whole transformation after
               // term has been overwritten.
               IStrategoTerm transformation = term;
               if(schemaRef.value != null)
               { 
                  // The parent of location must resolve to a Name node, so the substitution has to
                  // point at something's name; its content becomes oldName.
                  term = get$Parent$Location_0_1.instance.invoke(context, schemaRef.value, location);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
                  { 
                     oldName = term.getSubterm(0);
                     if(schemaRef.value != null)
                     { 
                        // The grandparent must be an Att whose own name matches oldName, tested by
                        // identity first and then by structural match, so an equal but separately
                        // built name term still passes.
                        term = get$Grand$Parent$Location_0_1.instance.invoke(context, schemaRef.value, location);
                        if(term != null)
                        { 
                           oldAtt = term;
                           if(term.getTermType() == IStrategoTerm.APPL
                                 && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                           { 
                              IStrategoTerm attNameTerm = term.getSubterm(0);
                              if(attNameTerm.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor()
                                    && (attNameTerm.getSubterm(0) == oldName || oldName.match(attNameTerm.getSubterm(0))))
                              { 
                                 // Type and annotations are kept so the renamed Att can be rebuilt
                                 // with only its name changed.
                                 attType = term.getSubterm(1);
                                 attAnnos = term.getSubterm(2);
                                 // is$Plural is run on the whole Att as a guard only; its result
                                 // is overwritten by the next lookup, so a singular attribute ends
                                 // the rule here.
                                 term = is$Plural_0_0.instance.invoke(context, term);
                                 if(term != null && schemaRef.value != null)
                                 { 
                                    // The lookup three levels above the parent location gives the
                                    // component passed to both table name lookups; type$Name must
                                    // succeed on it, but only as a guard, since its value is
                                    // discarded.
                                    term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, schemaRef.value, location);
                                    if(term != null)
                                    { 
                                       component = term;
                                       term = type$Name_0_0.instance.invoke(context, component);
                                       tableNames:
                                       { 
                                          if(term != null)
                                          { 
                                             // Table name for the attribute as it stands now,
                                             // computed from the old Att, the schema and the
                                             // component.
                                             term = table$Name_0_2.instance.invoke(context, oldAtt, schemaRef.value, component);
                                             if(term != null)
                                             { 
                                                oldTableName = term;
                                                // A copy of the old Att with only its name replaced
                                                // by Name(newName), so the same lookup yields the
                                                // table name the renamed attribute would get.
                                                term = termFactory.makeAppl(editor_2._consAtt_3,
                                                     new IStrategoTerm []{
                                                     termFactory.makeAppl(editor_2._consName_1,
                                                          new IStrategoTerm []{newName}), attType, attAnnos});
                                                // A failure here leaves oldTableName set but
                                                // newTableName null, which still ends the rule later
                                                // at the newTableName check.
                                                term = table$Name_0_2.instance.invoke(context, term, schemaRef.value, component);
                                                if(term != null)
                                                { 
                                                   newTableName = term;
                                                   // Both names found: the break skips the failure
                                                   // report below.
                                                   break tableNames;
                                                }
                                             }
                                          }
                                          // Reached when either table lookup fails. The stack
                                          // frame names are fetched and passed with const281 to
                                          // report_with_failure. A null from either call abandons
                                          // the rule. A non-null one leaves a table name null, so
                                          // the checks below end the rule without output.
                                          term = transformation;
                                          IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(frames == null)
                                             break substitution;
                                          term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const281, frames);
                                          if(term == null)
                                             break substitution;
                                       }
                                       // Turns oldTableName into a string by the first of four
                                       // conversions that succeeds: concatenating a list of
                                       // strings, keeping a string as it is, or formatting an
                                       // integer or a real. If none applies, control reaches the
                                       // report path below. The same chain recurs for every value
                                       // converted in this method.
                                       if(oldTableName != null)
                                       { 
                                          // convert to a string: concatenate a list, keep a string or format a number
                                          term = concat_strings_0_0.instance.invoke(context, oldTableName);
                                          if(term == null)
                                          { 
                                             term = is_string_0_0.instance.invoke(context, oldTableName);
                                             if(term == null)
                                             { 
                                                term = int_to_string_0_0.instance.invoke(context, oldTableName);
                                                if(term == null)
                                                { 
                                                   term = real_to_string_0_0.instance.invoke(context, oldTableName);
                                                   if(term == null)
                                                   { 
                                                      // No conversion applied: the frame names are
                                                      // fetched, and the list must be non-empty because
                                                      // its tail, dropping the first frame, is handed with
                                                      // const282 and the value to report_failure. A null
                                                      // at any point abandons the rule.
                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", oldTableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                         break substitution;
                                                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const282, oldTableName);
                                                      if(term == null)
                                                         break substitution;
                                                   }
                                                }
                                             }
                                          }
                                          // In the converted old table name, occurrences of const6
                                          // are replaced by const289. A null result ends the rule.
                                          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const289);
                                          if(term != null)
                                          { 
                                             IStrategoTerm oldTableSql = term;
                                             // The new table name is converted twice, each copy
                                             // with its own replacement for const6: const291 here,
                                             // and const289 for renamedTableSql, which matches how
                                             // the old table name was treated.
                                             if(newTableName != null)
                                             { 
                                                term = concat_strings_0_0.instance.invoke(context, newTableName);
                                                if(term == null)
                                                { 
                                                   term = is_string_0_0.instance.invoke(context, newTableName);
                                                   if(term == null)
                                                   { 
                                                      term = int_to_string_0_0.instance.invoke(context, newTableName);
                                                      if(term == null)
                                                      { 
                                                         term = real_to_string_0_0.instance.invoke(context, newTableName);
                                                         if(term == null)
                                                         { 
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newTableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                               break substitution;
                                                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const282, newTableName);
                                                            if(term == null)
                                                               break substitution;
                                                         }
                                                      }
                                                   }
                                                }
                                                // This copy, newTableSql, gets const291 in place of
                                                // const6.
                                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const291);
                                                if(term != null)
                                                { 
                                                   // The inner newTableName check repeats the outer
                                                   // one; it cannot fail at this point because
                                                   // newTableName is not reassigned between the two.
                                                   IStrategoTerm newTableSql = term;
                                                   if(newTableName != null)
                                                   { 
                                                      term = concat_strings_0_0.instance.invoke(context, newTableName);
                                                      if(term == null)
                                                      { 
                                                         term = is_string_0_0.instance.invoke(context, newTableName);
                                                         if(term == null)
                                                         { 
                                                            term = int_to_string_0_0.instance.invoke(context, newTableName);
                                                            if(term == null)
                                                            { 
                                                               term = real_to_string_0_0.instance.invoke(context, newTableName);
                                                               if(term == null)
                                                               { 
                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newTableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                     break substitution;
                                                                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const282, newTableName);
                                                                  if(term == null)
                                                                     break substitution;
                                                               }
                                                            }
                                                         }
                                                      }
                                                      // Second copy of the new table name, with const289
                                                      // in place of const6 like oldTableSql.
                                                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const289);
                                                      if(term != null)
                                                      { 
                                                         IStrategoTerm renamedTableSql = term;
                                                         // oldName is the bare subterm from the Name node
                                                         // found at the parent location; it is converted and
                                                         // then given const350 in place of const6.
                                                         term = concat_strings_0_0.instance.invoke(context, oldName);
                                                         if(term == null)
                                                         { 
                                                            term = is_string_0_0.instance.invoke(context, oldName);
                                                            if(term == null)
                                                            { 
                                                               term = int_to_string_0_0.instance.invoke(context, oldName);
                                                               if(term == null)
                                                               { 
                                                                  term = real_to_string_0_0.instance.invoke(context, oldName);
                                                                  if(term == null)
                                                                  { 
                                                                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", oldName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                     if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                        break substitution;
                                                                     term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const282, oldName);
                                                                     if(term == null)
                                                                        break substitution;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                         term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const350);
                                                         if(term != null)
                                                         { 
                                                            IStrategoTerm oldNameSql = term;
                                                            // newName comes straight from the Substitution and
                                                            // gets const292 in place of const6. The converted
                                                            // value stays in term and becomes the last piece of
                                                            // the output.
                                                            term = concat_strings_0_0.instance.invoke(context, newName);
                                                            if(term == null)
                                                            { 
                                                               term = is_string_0_0.instance.invoke(context, newName);
                                                               if(term == null)
                                                               { 
                                                                  term = int_to_string_0_0.instance.invoke(context, newName);
                                                                  if(term == null)
                                                                  { 
                                                                     term = real_to_string_0_0.instance.invoke(context, newName);
                                                                     if(term == null)
                                                                     { 
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                           break substitution;
                                                                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const282, newName);
                                                                        if(term == null)
                                                                           break substitution;
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const292);
                                                            if(term != null)
                                                            { 
                                                               // The output is built from pieces in fixed order,
                                                               // constant separators alternating with converted
                                                               // values: const303, old table, const355, new table
                                                               // (const291 form), const354, new table (const289
                                                               // form), const353, old name, const352, new name,
                                                               // then constCons54 as the rest of the list.
                                                               term = termFactory.makeListCons(editor_2.const303,
                                                                    termFactory.makeListCons(oldTableSql,
                                                                         termFactory.makeListCons(editor_2.const355,
                                                                              termFactory.makeListCons(newTableSql,
                                                                                   termFactory.makeListCons(editor_2.const354,
                                                                                        termFactory.makeListCons(renamedTableSql,
                                                                                             termFactory.makeListCons(editor_2.const353,
                                                                                                  termFactory.makeListCons(oldNameSql,
                                                                                                       termFactory.makeListCons(editor_2.const352,
                                                                                                            termFactory.makeListCons(term,
                                                                                                                 (IStrategoList)editor_2.constCons54))))))))));
                                                               // concat_strings joins every piece into one string.
                                                               // If any piece is not a string, the call fails and
                                                               // the rule falls through.
                                                               term = concat_strings_0_0.instance.invoke(context, term);
                                                               if(term != null)
                                                               { 
                                                                  // The string's annotations are set from constNil0
                                                                  // before it is returned. The singular-addition and
                                                                  // list rules do the same with their results.
                                                                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                  return term;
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
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Restores the original input so the move rule sees the Transformation as it was given.
         term = result;
      }
      // Transformation(location, Move(target)) onto an attribute
      if(applCons == editor_2._consTransformation_3)
      { 
         IStrategoTerm location = term.getSubterm(0);
         IStrategoTerm operation = term.getSubterm(1);
         if(operation.getTermType() == IStrategoTerm.APPL
               && editor_2._consMove_1 == ((IStrategoAppl)operation).getConstructor())
         { 
            // The move target, not location, is the term that is looked up. The rule applies only
            // when the target resolves to an Att in the schema.
            IStrategoTerm target = operation.getSubterm(0);
            if(schemaRef.value != null)
            { 
               term = get$Location_0_1.instance.invoke(context, schemaRef.value, target);
               if(term != null && term.getTermType() == IStrategoTerm.APPL
                     && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
               { 
                  // last$Index$Difference gets the pair (location, target) and acts only as a
                  // guard. On success the rule returns const2 whatever that value is, so a move
                  // produces no attribute-specific text.
                  term = termFactory.makeTuple(
                       new IStrategoTerm []{location, target});
                  term = last$Index$Difference_0_0.instance.invoke(context, term);
                  if(term != null)
                  { 
                     term = editor_2.const2;
                     return term;
                  }
               }
            }
         }
         // Restores the original input for the singular-addition rule.
         term = result;
      }
      // Transformation(location, Addition(att)) for a singular attribute
      if(applCons == editor_2._consTransformation_3)
      { 
         // Both stay null unless their lookups succeed, which the checks after the failure report
         // rely on.
         IStrategoTerm tableName = null;
         IStrategoTerm columnSql = null;
         IStrategoTerm location = term.getSubterm(0);
         IStrategoTerm operation = term.getSubterm(1);
         singularAddition:
         { 
            if(operation.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAddition_1 == ((IStrategoAppl)operation).getConstructor())
            { 
               // The added attribute must be an Att, but unlike the DeclType rule its name and
               // type are taken as they are, without checking their constructors.
               IStrategoTerm addedAtt = operation.getSubterm(0);
               if(addedAtt.getTermType() == IStrategoTerm.APPL
                     && editor_2._consAtt_3 == ((IStrategoAppl)addedAtt).getConstructor())
               { 
                  IStrategoTerm attName = addedAtt.getSubterm(0);
                  IStrategoTerm attType = addedAtt.getSubterm(1);
                  IStrategoTerm attAnnos = addedAtt.getSubterm(2);
                  // Saved so the failure report can name the whole transformation.
                  IStrategoTerm transformation = term;
                  // is$Singular is checked on the added Att itself; only success matters, as the
                  // owner lookup overwrites its result.
                  term = is$Singular_0_0.instance.invoke(context, addedAtt);
                  if(term != null && schemaRef.value != null)
                  { 
                     IStrategoTerm schema = schemaRef.value;
                     // Picks the owner of the new attribute: the grandparent of location when it
                     // exists and is not a list, otherwise the parent. For example, if the
                     // grandparent resolves to a list, the parent is used. If the parent lookup
                     // also fails, the rule is abandoned without a failure report.
                     term = get$Grand$Parent$Location_0_1.instance.invoke(context, schema, location);
                     ownerLookup:
                     { 
                        if(term != null)
                        { 
                           IStrategoTerm grandParent = term;
                           // is_list returns null for anything that is not a list, so a null here
                           // is what selects the grandparent.
                           term = is_list_0_0.instance.invoke(context, term);
                           if(term == null)
                           { 
                              // a grandparent that is not a list owns the attribute
                              term = grandParent;
                              break ownerLookup;
                           }
                        }
                        // Reached when the grandparent lookup failed or gave a list.
                        term = get$Parent$Location_0_1.instance.invoke(context, schema, location);
                        if(term == null)
                           break singularAddition;
                     }
                     IStrategoTerm owner = term;
                     // Table name of owner, looked up with the schema alone. The rename rule
                     // instead uses table$Name_0_2 with the attribute, the schema and the
                     // component.
                     term = table$Name_0_1.instance.invoke(context, owner, schemaRef.value);
                     columnSchema:
                     { 
                        if(term != null)
                        { 
                           tableName = term;
                           // The owner's type name goes into the annotation added below.
                           term = type$Name_0_0.instance.invoke(context, owner);
                           if(term != null)
                           { 
                              IStrategoTerm typeName = term;
                              // checkListTail gives null when the annotations are not a list, and
                              // the rule then takes the failure report path.
                              IStrategoList annos = Term.checkListTail(attAnnos);
                              if(annos != null)
                              { 
                                 // Rebuilds the added Att with SourceTypeName(typeName) put in
                                 // front of its own annotations; name and type are kept unchanged.
                                 term = termFactory.makeAppl(editor_2._consAtt_3,
                                      new IStrategoTerm []{attName, attType,
                                      termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,
                                           new IStrategoTerm []{typeName}), annos)});
                                 // m3$Component2schema_0_2 runs on the rebuilt Att with the schema
                                 // and the owner. fst then takes the first element of its result,
                                 // which becomes columnSql.
                                 term = m3$Component2schema_0_2.instance.invoke(context, term, schemaRef.value, owner);
                                 if(term != null)
                                 { 
                                    term = fst_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    { 
                                       columnSql = term;
                                       break columnSchema;
                                    }
                                 }
                              }
                           }
                        }
                        // Any failed lookup leads here. A null from the frame fetch or from
                        // report_with_failure abandons the rule. A non-null report result leaves
                        // tableName or columnSql null, so the checks below end the rule without
                        // output.
                        term = transformation;
                        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(frames == null)
                           break singularAddition;
                        term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const281, frames);
                        if(term == null)
                           break singularAddition;
                     }
                     // tableName is converted to a string by the same four-way chain and then
                     // given const289 in place of const6, as the rename rule does for table names.
                     if(tableName != null)
                     { 
                        term = concat_strings_0_0.instance.invoke(context, tableName);
                        if(term == null)
                        { 
                           term = is_string_0_0.instance.invoke(context, tableName);
                           if(term == null)
                           { 
                              term = int_to_string_0_0.instance.invoke(context, tableName);
                              if(term == null)
                              { 
                                 term = real_to_string_0_0.instance.invoke(context, tableName);
                                 if(term == null)
                                 { 
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                       break singularAddition;
                                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const282, tableName);
                                    if(term == null)
                                       break singularAddition;
                                 }
                              }
                           }
                        }
                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const289);
                        if(term != null)
                        { 
                           IStrategoTerm tableSql = term;
                           // columnSql goes through the same conversion and then gets const324 in
                           // place of const6.
                           if(columnSql != null)
                           { 
                              term = concat_strings_0_0.instance.invoke(context, columnSql);
                              if(term == null)
                              { 
                                 term = is_string_0_0.instance.invoke(context, columnSql);
                                 if(term == null)
                                 { 
                                    term = int_to_string_0_0.instance.invoke(context, columnSql);
                                    if(term == null)
                                    { 
                                       term = real_to_string_0_0.instance.invoke(context, columnSql);
                                       if(term == null)
                                       { 
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnSql, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                             break singularAddition;
                                          term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const282, columnSql);
                                          if(term == null)
                                             break singularAddition;
                                       }
                                    }
                                 }
                              }
                              term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const324);
                              if(term != null)
                              { 
                                 // Output order: const303, table text, const356, column text, with
                                 // constCons19 as the rest of the list. concat_strings joins them,
                                 // and constNil0 becomes the annotations.
                                 term = termFactory.makeListCons(editor_2.const303,
                                      termFactory.makeListCons(tableSql,
                                           termFactory.makeListCons(editor_2.const356,
                                                termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))));
                                 term = concat_strings_0_0.instance.invoke(context, term);
                                 if(term != null)
                                 { 
                                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                    return term;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Restores the original input for the DeclType addition rule.
         term = result;
      }
      // Transformation(location, Addition(Att(Name(name), DeclType(..), annos))) for an optional plural attribute
      if(applCons == editor_2._consTransformation_3)
      { 
         IStrategoTerm location = term.getSubterm(0);
         IStrategoTerm operation = term.getSubterm(1);
         declAddition:
         { 
            if(operation.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAddition_1 == ((IStrategoAppl)operation).getConstructor())
            { 
               IStrategoTerm addedAtt = operation.getSubterm(0);
               if(addedAtt.getTermType() == IStrategoTerm.APPL
                     && editor_2._consAtt_3 == ((IStrategoAppl)addedAtt).getConstructor())
               { 
                  IStrategoTerm attNameTerm = addedAtt.getSubterm(0);
                  // This rule requires the name to be wrapped in Name and the type to be a
                  // DeclType node; anything else falls through silently.
                  if(attNameTerm.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                  { 
                     IStrategoTerm attName = attNameTerm.getSubterm(0);
                     IStrategoTerm declType = addedAtt.getSubterm(1);
                     if(declType.getTermType() == IStrategoTerm.APPL
                           && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
                     { 
                        IStrategoTerm attAnnos = addedAtt.getSubterm(2);
                        // debug_1_0 is applied with lifted964 to the whole Transformation. In the
                        // Stratego library, debug prints its input with a prefix and returns it
                        // unchanged, so these calls trace progress; each result is still checked
                        // like any other step.
                        term = debug_1_0.instance.invoke(context, term, lifted964.instance);
                        if(term != null)
                        { 
                           // is$Optional must succeed on the added Att. is$Plural is then applied
                           // to what the debug call returned from is$Optional, not to addedAtt
                           // directly.
                           term = is$Optional_0_0.instance.invoke(context, addedAtt);
                           if(term != null)
                           { 
                              term = debug_1_0.instance.invoke(context, term, lifted965.instance);
                              if(term != null)
                              { 
                                 term = is$Plural_0_0.instance.invoke(context, term);
                                 if(term != null)
                                 { 
                                    term = debug_1_0.instance.invoke(context, term, lifted966.instance);
                                    if(term != null && schemaRef.value != null)
                                    { 
                                       IStrategoTerm schema = schemaRef.value;
                                       // Owner lookup identical to the singular rule: a
                                       // grandparent that is not a list, else the parent. If no
                                       // owner is found the rule ends, and this rule never issues
                                       // a failure report.
                                       term = get$Grand$Parent$Location_0_1.instance.invoke(context, schema, location);
                                       ownerLookup:
                                       { 
                                          if(term != null)
                                          { 
                                             IStrategoTerm grandParent = term;
                                             term = is_list_0_0.instance.invoke(context, term);
                                             if(term == null)
                                             { 
                                                // a grandparent that is not a list owns the attribute
                                                term = grandParent;
                                                break ownerLookup;
                                             }
                                          }
                                          term = get$Parent$Location_0_1.instance.invoke(context, schema, location);
                                          if(term == null)
                                             break declAddition;
                                       }
                                       IStrategoTerm owner = term;
                                       term = debug_1_0.instance.invoke(context, term, lifted967.instance);
                                       if(term != null)
                                       { 
                                          // No table name is looked up here; only the owner's type
                                          // name is needed, for the annotation.
                                          term = type$Name_0_0.instance.invoke(context, owner);
                                          if(term != null)
                                          { 
                                             IStrategoTerm typeName = term;
                                             IStrategoList annos = Term.checkListTail(attAnnos);
                                             if(annos != null)
                                             { 
                                                // The rebuilt Att keeps Name(attName) and the
                                                // DeclType, with SourceTypeName(typeName) put in
                                                // front of the annotations. If attAnnos is not a
                                                // list, checkListTail gives null and the rule falls
                                                // through.
                                                term = termFactory.makeAppl(editor_2._consAtt_3,
                                                     new IStrategoTerm []{
                                                     termFactory.makeAppl(editor_2._consName_1,
                                                          new IStrategoTerm []{attName}), declType,
                                                     termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,
                                                          new IStrategoTerm []{typeName}), annos)});
                                                // Same component conversion as the singular rule,
                                                // with the schema and the owner.
                                                term = m3$Component2schema_0_2.instance.invoke(context, term, schemaRef.value, owner);
                                                if(term != null)
                                                { 
                                                   term = debug_1_0.instance.invoke(context, term, lifted968.instance);
                                                   if(term != null)
                                                   { 
                                                      // Takes the first element of the second element of
                                                      // the conversion result. That value is returned as
                                                      // it is, without string conversion or an annotation
                                                      // change, unlike the other rules that return text.
                                                      term = snd_0_0.instance.invoke(context, term);
                                                      if(term != null)
                                                      { 
                                                         term = fst_0_0.instance.invoke(context, term);
                                                         if(term != null)
                                                         { 
                                                            return term;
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
                           }
                        }
                     }
                  }
               }
            }
         }
         // Restores the original input for the list rules.
         term = result;
      }
      // TransformationList([])
      if(applCons == editor_2._consTransformationList_1)
      { 
         IStrategoTerm transformations = term.getSubterm(0);
         // An empty transformation list gives const2.
         if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty())
         { 
            term = editor_2.const2;
            return term;
         }
         // Restores the original input for the non-empty list rule.
         term = result;
      }
      // TransformationList([head | tail]): translate the head, then the tail against the transformed schema
      if(applCons == editor_2._consTransformationList_1)
      { 
         // Stay null unless both translations succeed; the checks after the failure report rely on
         // that.
         IStrategoTerm headSql = null;
         IStrategoTerm tailSql = null;
         IStrategoTerm transformations = term.getSubterm(0);
         listTransformation:
         { 
            if(transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
            { 
               // Non-empty list: head is the first transformation and tail the remaining list.
               IStrategoTerm head = ((IStrategoList)transformations).head();
               IStrategoTerm tail = ((IStrategoList)transformations).tail();
               // Saved so the failure report can name the whole TransformationList.
               IStrategoTerm transformation = term;
               headAndTail:
               { 
                  // The head is desugared against the current schema, then transform_0_1 applies
                  // the desugared head to produce the schema that the rest of the list sees. The
                  // head is translated against the schema as it was before its own change, and the
                  // tail against the schema after it. Swapping the two would translate each step
                  // against the wrong schema.
                  term = desugar_mmt_m3_0_1.instance.invoke(context, head, schemaRef.value);
                  if(term != null)
                  { 
                     IStrategoTerm desugared = term;
                     term = transform_0_1.instance.invoke(context, term, schemaRef.value);
                     if(term != null)
                     { 
                        IStrategoTerm transformedSchema = term;
                        // mmt2sql_0_1 translates the desugared head with the schema from before
                        // the change.
                        term = mmt2sql_0_1.instance.invoke(context, desugared, schemaRef.value);
                        if(term != null)
                        { 
                           headSql = term;
                           term = debug_1_0.instance.invoke(context, term, lifted969.instance);
                           if(term != null)
                           { 
                              // The tail is wrapped back into a TransformationList and translated
                              // against transformedSchema. Each later element therefore sees the
                              // schema as changed by every element before it.
                              term = termFactory.makeAppl(editor_2._consTransformationList_1,
                                   new IStrategoTerm []{tail});
                              term = mmt2sql_0_1.instance.invoke(context, term, transformedSchema);
                              if(term != null)
                              { 
                                 tailSql = term;
                                 term = debug_1_0.instance.invoke(context, term, lifted970.instance);
                                 if(term != null)
                                 { 
                                    break headAndTail;
                                 }
                              }
                           }
                        }
                     }
                  }
                  // Any failed step in the head or tail leads here. A non-null report result
                  // leaves headSql or tailSql null, and the checks below then end the rule without
                  // output.
                  term = transformation;
                  IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(frames == null)
                     break listTransformation;
                  term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const281, frames);
                  if(term == null)
                     break listTransformation;
               }
               if(headSql != null)
               { 
                  // headSql goes through the four-way string conversion. For example, a result
                  // built by concat_strings is already a string, so the is_string step keeps it.
                  term = concat_strings_0_0.instance.invoke(context, headSql);
                  if(term == null)
                  { 
                     term = is_string_0_0.instance.invoke(context, headSql);
                     if(term == null)
                     { 
                        term = int_to_string_0_0.instance.invoke(context, headSql);
                        if(term == null)
                        { 
                           term = real_to_string_0_0.instance.invoke(context, headSql);
                           if(term == null)
                           { 
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", headSql, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                 break listTransformation;
                              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const282, headSql);
                              if(term == null)
                                 break listTransformation;
                           }
                        }
                     }
                  }
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
                  if(term != null)
                  { 
                     IStrategoTerm headString = term;
                     if(tailSql != null)
                     { 
                        // tailSql is converted the same way before being joined.
                        term = concat_strings_0_0.instance.invoke(context, tailSql);
                        if(term == null)
                        { 
                           term = is_string_0_0.instance.invoke(context, tailSql);
                           if(term == null)
                           { 
                              term = int_to_string_0_0.instance.invoke(context, tailSql);
                              if(term == null)
                              { 
                                 term = real_to_string_0_0.instance.invoke(context, tailSql);
                                 if(term == null)
                                 { 
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tailSql, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                       break listTransformation;
                                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const282, tailSql);
                                    if(term == null)
                                       break listTransformation;
                                 }
                              }
                           }
                        }
                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
                        if(term != null)
                        { 
                           // Output: const2, head text, const6, tail text, with constNil0 ending
                           // the list. For example, for [t1] whose tail result comes from the
                           // empty-list rule as const2, the string is const2, then t1's text,
                           // const6, const2.
                           term = termFactory.makeListCons(editor_2.const2,
                                termFactory.makeListCons(headString,
                                     termFactory.makeListCons(editor_2.const6,
                                          termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
                           // concat_strings joins the four pieces. The result gets constNil0 as
                           // its annotations like the other text-producing rules.
                           term = concat_strings_0_0.instance.invoke(context, term);
                           if(term != null)
                           { 
                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                              return term;
                           }
                        }
                     }
                  }
               }
            }
         }
         term = result;
      }
      // Reached only when no rule returned. An unmatched Transformation or TransformationList
      // fails with null here, as does any term whose constructor is not Identity.
      if(applCons != editor_2._consIdentity_0)
         return null;
      // Identity transformations give const2, the same value as an empty list or a matched move.
      term = editor_2.const2;
      return term;
   }
}
