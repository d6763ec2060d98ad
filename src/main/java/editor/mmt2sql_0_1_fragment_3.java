/*
 * Rewrites a Transformation term, whose first subterm is a location and second an Addition or
 * Substitution, into either one concatenated string or editor_2.const2. Four rules are tried in
 * order on the same input. Each rule looks up ancestors of the location through the term held in
 * s_698, checks the shape of the attribute it finds there, and on success builds its string from
 * constants, table names, column names and parts of a schema result. A rule that fails puts the
 * original input back in term, so the next rule sees it unchanged. When no rule succeeds, or the
 * input is not a Transformation, the input goes to mmt2sql_0_1_fragment_2, which shares the same
 * s_698, and that result is returned, null included.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy whose invoke chains four Transformation rules and then delegates to
 * mmt2sql_0_1_fragment_2. Its only state is the s_698 reference, which every rule reads and which
 * is handed on to the delegate.
 */
final class mmt2sql_0_1_fragment_3 extends Strategy 
{ 
  /**
   * Its value is the second argument to every location lookup, and to the table$Name, col$Name,
   * m3$Component2schema and is$Super calls. Each rule checks that value for null before use. A
   * null at a rule's first check makes that rule fail silently. A null at the check that opens a
   * schema step leads to the failure report instead.
   */
  TermReference s_698;

  /**
   * Returns the string built by the first rule that succeeds, or const2 from the third rule.
   * Otherwise it returns whatever mmt2sql_0_1_fragment_2 gives for the original term, where null
   * means the whole strategy failed. The variable term serves as scratch space throughout, holding
   * each intermediate call result before it is checked for null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory cf = context.getFactory();
    // orig keeps the input term so that the end of each rule block can restore it, because every
    // rule overwrites term with lookup and conversion results while it runs.
    IStrategoTerm orig = term;
    // The constructor is computed once and compared by reference in all four rule guards. Strings,
    // lists and other non-application terms give null here, so they skip every rule and go
    // straight to the delegate.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Transformation(location, Addition(Indexed(...))) on a plural attribute
    if(cons == editor_2._consTransformation_3)
    {
      // All locals start out null. The piece variables hold rewritten strings. The currentN
      // variables each hold the saved transformation, and term is reset from them between pieces.
      // The null checks on tableName, suffixedTableName and joinTableSql further down depend on
      // these initial nulls when the schema step has not filled them.
      IStrategoTerm location = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm tableName = null;
      IStrategoTerm suffixedTableName = null;
      IStrategoTerm ownerLocation = null;
      IStrategoTerm sourcedAtt = null;
      IStrategoTerm joinTableSql = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableNamePart = null;
      IStrategoTerm current1 = null;
      IStrategoTerm search2 = null;
      IStrategoTerm converted2 = null;
      IStrategoTerm replaceInput2 = null;
      IStrategoTerm suffixedPart = null;
      IStrategoTerm current2 = null;
      IStrategoTerm search3 = null;
      IStrategoTerm converted3 = null;
      IStrategoTerm replaceInput3 = null;
      IStrategoTerm joinTableSqlPart = null;
      IStrategoTerm current3 = null;
      IStrategoTerm search4 = null;
      IStrategoTerm converted4 = null;
      IStrategoTerm replaceInput4 = null;
      IStrategoTerm tableNamePart2 = null;
      IStrategoTerm current4 = null;
      IStrategoTerm search5 = null;
      IStrategoTerm converted5 = null;
      IStrategoTerm replaceInput5 = null;
      IStrategoTerm suffixedPart2 = null;
      IStrategoTerm current5 = null;
      IStrategoTerm search6 = null;
      IStrategoTerm converted6 = null;
      IStrategoTerm replaceInput6 = null;
      IStrategoTerm suffixedPart3 = null;
      IStrategoTerm current6 = null;
      IStrategoTerm search7 = null;
      IStrategoTerm converted7 = null;
      IStrategoTerm replaceInput7 = null;
      IStrategoTerm search8 = null;
      IStrategoTerm converted8 = null;
      IStrategoTerm replaceInput8 = null;
      // Subterm 0 is the location passed to every ancestor lookup in this rule. Subterm 1 is the
      // change whose shape selects this case.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Any break out of additionCase abandons the rule without a result. Control then reaches the
      // reset of term to orig below the block, and the next rule starts from the original
      // Transformation.
      additionCase:
      {
        // Only two things are checked here: that the change is an Addition and that its first
        // child is an Indexed term. The children of Indexed are not inspected at all.
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm index = change.getSubterm(0);
          if(index.getTermType() == IStrategoTerm.APPL && editor_2._consIndexed_0 == ((IStrategoAppl)index).getConstructor())
          {
            // The whole Transformation is kept here because term is about to be replaced by the
            // result of the parent lookup. It is restored before the schema step and is also the
            // term named in any failure report.
            transformation = term;
            // When s_698.value is null, the rule fails at this point without producing any report.
            if(s_698.value != null)
            {
              // The term found at the location's parent must be an Att whose first child is a
              // Name. attName is the content inside that Name. attType and attAnnos are taken as
              // they stand, with no check on their shape.
              term = get$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm nameArg = term.getSubterm(0);
                if(nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
                {
                  attName = nameArg.getSubterm(0);
                  attType = term.getSubterm(1);
                  attAnnos = term.getSubterm(2);
                  // Only whether is$Plural succeeds matters. Its result is dropped, and term goes
                  // back to the saved transformation on the next line.
                  term = is$Plural_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = transformation;
                    savedTransformation = transformation;
                    // beforeSchema holds the transformation so the report path below can name it,
                    // whichever step of the schema lookup failed.
                    IStrategoTerm beforeSchema = term;
                    IStrategoTerm sourceTypeName = null;
                    IStrategoTerm ownerTerm = null;
                    IStrategoTerm search1 = null;
                    IStrategoTerm converted1 = null;
                    IStrategoTerm replaceInput1 = null;
                    // A break out of schemaDone skips the report and moves on to building the
                    // pieces. Falling off the end of schemaFailed, or breaking out of it, runs the
                    // report path that follows it.
                    schemaDone:
                    {
                      schemaFailed:
                      {
                        // This second null check on s_698.value does not fail silently as the
                        // first one does. Here a null falls through to the report path.
                        if(s_698.value != null)
                        {
                          // The third ancestor of location is the owner location. It supplies the
                          // type name for SourceTypeName and is passed to both table$Name and
                          // m3$Component2schema.
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
                          if(term != null)
                          {
                            ownerLocation = term;
                            ownerTerm = term;
                            // The type name of the owner location becomes the SourceTypeName
                            // annotation. ownerTerm is a second handle on the same owner location
                            // term.
                            term = type$Name_0_0.instance.invoke(context, ownerLocation);
                            if(term != null)
                            {
                              sourceTypeName = term;
                              term = ownerTerm;
                              // The rebuilt attribute is made only when attAnnos is a list. Any
                              // other value leaves annoTail null and sends the rule to the report
                              // path.
                              IStrategoList annoTail = Term.checkListTail(attAnnos);
                              if(annoTail != null)
                              {
                                // The rebuilt Att keeps the original name and type but puts
                                // SourceTypeName(sourceTypeName) in front of the annotations. For
                                // example, annotations [A, B] with owner type T become
                                // [SourceTypeName(T), A, B]. The same sourcedAtt is passed to both
                                // table$Name_0_2 and m3$Component2schema, so both of them see the
                                // source type.
                                term = cf.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{cf.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), attType, cf.makeListCons(cf.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), annoTail)});
                                sourcedAtt = term;
                                // table$Name_0_2 receives the annotated attribute, s_698.value and
                                // the owner location. Its result is the table name that every
                                // later piece of this rule is built from.
                                term = table$Name_0_2.instance.invoke(context, term, s_698.value, ownerLocation);
                                if(term != null)
                                {
                                  tableName = term;
                                  term = tableName;
                                  // Converted to a string; a value no conversion accepts is reported as a failure
                                  IStrategoTerm beforeConcat1 = term;
                                  // The conversions are tried in order. concat_strings turns a
                                  // list such as ["ab", "c"] into "abc". If that fails, is_string
                                  // keeps a string as it is. Next, int_to_string turns 12 into
                                  // "12". Last, real_to_string handles a real.
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    // A failed call leaves term null, so the saved input is put
                                    // back before the next conversion is tried. Each of the later
                                    // conversion chains follows the same pattern.
                                    term = beforeConcat1;
                                    IStrategoTerm beforeIsString1 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = beforeIsString1;
                                      IStrategoTerm beforeIntToString1 = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = beforeIntToString1;
                                        IStrategoTerm beforeRealToString1 = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = beforeRealToString1;
                                          IStrategoTerm unconvertible1 = null;
                                          IStrategoTerm callers1 = null;
                                          IStrategoTerm callersCopy1 = null;
                                          unconvertible1 = term;
                                          // The frame names of the current stack are fetched only
                                          // to be passed along as the caller list of the report.
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          // Inside the schema step, a frame result that is null,
                                          // not a list or empty leaves schemaFailed. This leads to
                                          // the transformation report rather than ending the rule
                                          // outright.
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                            break schemaFailed;
                                          // The head of the frame list is dropped before the
                                          // report is made. For example, frames [a, b, c] are
                                          // passed on as the callers [b, c].
                                          callers1 = ((IStrategoList)term).tail();
                                          callersCopy1 = callers1;
                                          // report_failure gets the callers, const282 and the
                                          // value that could not be converted. If it returns a
                                          // term instead of null, that term is used as the
                                          // converted string from then on.
                                          term = report_failure_0_2.instance.invoke(context, callersCopy1, editor_2.const282, unconvertible1);
                                          if(term == null)
                                            break schemaFailed;
                                        }
                                      }
                                    }
                                  }
                                  converted1 = term;
                                  search1 = editor_2.const6;
                                  replaceInput1 = converted1;
                                  term = string_replace_0_2.instance.invoke(context, replaceInput1, search1, editor_2.const6);
                                  if(term != null)
                                  {
                                    // The rewritten table name is placed in front of the elements
                                    // of constCons53, and the whole list is joined into one
                                    // string. suffixedTableName is therefore the table name
                                    // immediately followed by those elements.
                                    term = cf.makeListCons(term, (IStrategoList)editor_2.constCons53);
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                      // The annotations of the joined string are replaced by the
                                      // list from constNil0 before it is stored. The result
                                      // strings of all three string-building rules get the same
                                      // treatment.
                                      term = cf.annotateTerm(term, Term.checkListAnnos(cf, editor_2.constNil0));
                                      suffixedTableName = term;
                                      // m3$Component2schema is called with sourcedAtt and the
                                      // owner location. It is not given the suffixed name, so the
                                      // join table statement does not depend on constCons53.
                                      term = m3$Component2schema_0_2.instance.invoke(context, sourcedAtt, s_698.value, ownerLocation);
                                      if(term != null)
                                      {
                                        // The join table statement is the first part of the second
                                        // part of the schema result. For a result (a, (k, b)),
                                        // joinTableSql is k. The primitive substitution rule below
                                        // instead takes fst of its result directly.
                                        term = snd_0_0.instance.invoke(context, term);
                                        if(term != null)
                                        {
                                          term = fst_0_0.instance.invoke(context, term);
                                          if(term != null)
                                          {
                                            // When control reaches this point, tableName,
                                            // suffixedTableName and joinTableSql are all set. The
                                            // break skips the report.
                                            joinTableSql = term;
                                            break schemaDone;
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
                      // term is put back to the untouched transformation, so that the report names
                      // the input rather than whatever partial result was left by the step that
                      // failed.
                      term = beforeSchema;
                      IStrategoTerm unmatched = null;
                      IStrategoTerm frameNames = null;
                      IStrategoTerm reportTarget = null;
                      unmatched = term;
                      // Here the frame list is passed whole, without dropping the head as the
                      // conversion reports do. There is no check for a list or an empty list, only
                      // for null, which ends the rule.
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term == null)
                        break additionCase;
                      frameNames = term;
                      reportTarget = unmatched;
                      // Reached when any schema lookup or the first conversion fails. The
                      // untouched transformation is reported with const281 and the current frame
                      // names. A null from the report ends the rule. If the report returns a term
                      // instead, execution continues with tableName, suffixedTableName or
                      // joinTableSql possibly still null, and the null checks below then make the
                      // rule fail.
                      term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const281, frameNames);
                      if(term == null)
                        break additionCase;
                    }
                    // From here on the pieces are built one at a time. term is reset to the saved
                    // transformation between pieces, while each finished piece is kept in its own
                    // variable.
                    term = savedTransformation;
                    current1 = term;
                    // The same conversion chain as in the schema step runs again on tableName,
                    // separately from converted1. A failure here breaks out of additionCase
                    // directly and produces no transformation report.
                    if(tableName != null)
                    {
                      term = tableName;
                      IStrategoTerm beforeConcat2 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = beforeConcat2;
                        IStrategoTerm beforeIsString2 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = beforeIsString2;
                          IStrategoTerm beforeIntToString2 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = beforeIntToString2;
                            IStrategoTerm beforeRealToString2 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = beforeRealToString2;
                              IStrategoTerm unconvertible2 = null;
                              IStrategoTerm callers2 = null;
                              IStrategoTerm callersCopy2 = null;
                              unconvertible2 = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                break additionCase;
                              callers2 = ((IStrategoList)term).tail();
                              callersCopy2 = callers2;
                              term = report_failure_0_2.instance.invoke(context, callersCopy2, editor_2.const282, unconvertible2);
                              if(term == null)
                                break additionCase;
                            }
                          }
                        }
                      }
                      converted2 = term;
                      search2 = editor_2.const6;
                      replaceInput2 = converted2;
                      // Every occurrence of const6 in the converted table name is replaced by
                      // const289. For example, a name of the form p const6 q becomes p const289 q,
                      // while a name without const6 passes through unchanged.
                      term = string_replace_0_2.instance.invoke(context, replaceInput2, search2, editor_2.const289);
                      if(term != null)
                      {
                        tableNamePart = term;
                        term = current1;
                        current2 = current1;
                        // suffixedTableName is converted here for the first of four times. Each
                        // conversion uses its own replacement for const6: const305, const306,
                        // const307 and finally const283.
                        if(suffixedTableName != null)
                        {
                          term = suffixedTableName;
                          IStrategoTerm beforeConcat3 = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = beforeConcat3;
                            IStrategoTerm beforeIsString3 = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = beforeIsString3;
                              IStrategoTerm beforeIntToString3 = term;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = beforeIntToString3;
                                IStrategoTerm beforeRealToString3 = term;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = beforeRealToString3;
                                  IStrategoTerm unconvertible3 = null;
                                  IStrategoTerm callers3 = null;
                                  IStrategoTerm callersCopy3 = null;
                                  unconvertible3 = term;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                    break additionCase;
                                  callers3 = ((IStrategoList)term).tail();
                                  callersCopy3 = callers3;
                                  term = report_failure_0_2.instance.invoke(context, callersCopy3, editor_2.const282, unconvertible3);
                                  if(term == null)
                                    break additionCase;
                                }
                              }
                            }
                          }
                          converted3 = term;
                          search3 = editor_2.const6;
                          replaceInput3 = converted3;
                          // The suffixed name with const305 in place of const6 becomes the fourth
                          // output piece.
                          term = string_replace_0_2.instance.invoke(context, replaceInput3, search3, editor_2.const305);
                          if(term != null)
                          {
                            suffixedPart = term;
                            term = current2;
                            current3 = current2;
                            // joinTableSql is null only when the schema step ended through a
                            // report that returned a term. In that case the rule ends at this
                            // check.
                            if(joinTableSql != null)
                            {
                              term = joinTableSql;
                              IStrategoTerm beforeConcat4 = term;
                              // The join table statement goes through the full conversion chain
                              // too. A list result from the schema step would be joined into one
                              // string here.
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = beforeConcat4;
                                IStrategoTerm beforeIsString4 = term;
                                term = is_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = beforeIsString4;
                                  IStrategoTerm beforeIntToString4 = term;
                                  term = int_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = beforeIntToString4;
                                    IStrategoTerm beforeRealToString4 = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = beforeRealToString4;
                                      IStrategoTerm unconvertible4 = null;
                                      IStrategoTerm callers4 = null;
                                      IStrategoTerm callersCopy4 = null;
                                      unconvertible4 = term;
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                        break additionCase;
                                      callers4 = ((IStrategoList)term).tail();
                                      callersCopy4 = callers4;
                                      term = report_failure_0_2.instance.invoke(context, callersCopy4, editor_2.const282, unconvertible4);
                                      if(term == null)
                                        break additionCase;
                                    }
                                  }
                                }
                              }
                              // The join table statement converted here becomes the sixth output piece.
                              converted4 = term;
                              search4 = editor_2.const6;
                              replaceInput4 = converted4;
                              term = string_replace_0_2.instance.invoke(context, replaceInput4, search4, editor_2.const6);
                              if(term != null)
                              {
                                joinTableSqlPart = term;
                                term = current3;
                                current4 = current3;
                                // tableName is converted a second time, using the same replacement
                                // const289 as tableNamePart. The result becomes the eighth output
                                // piece.
                                if(tableName != null)
                                {
                                  term = tableName;
                                  IStrategoTerm beforeConcat5 = term;
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = beforeConcat5;
                                    IStrategoTerm beforeIsString5 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = beforeIsString5;
                                      IStrategoTerm beforeIntToString5 = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = beforeIntToString5;
                                        IStrategoTerm beforeRealToString5 = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = beforeRealToString5;
                                          IStrategoTerm unconvertible5 = null;
                                          IStrategoTerm callers5 = null;
                                          IStrategoTerm callersCopy5 = null;
                                          unconvertible5 = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                            break additionCase;
                                          callers5 = ((IStrategoList)term).tail();
                                          callersCopy5 = callers5;
                                          term = report_failure_0_2.instance.invoke(context, callersCopy5, editor_2.const282, unconvertible5);
                                          if(term == null)
                                            break additionCase;
                                        }
                                      }
                                    }
                                  }
                                  converted5 = term;
                                  search5 = editor_2.const6;
                                  replaceInput5 = converted5;
                                  // Like every other piece in this rule, this one is recomputed
                                  // from the stored name rather than copied from an earlier piece.
                                  term = string_replace_0_2.instance.invoke(context, replaceInput5, search5, editor_2.const289);
                                  if(term != null)
                                  {
                                    tableNamePart2 = term;
                                    term = current4;
                                    current5 = current4;
                                    // Second use of suffixedTableName. Its replacement is
                                    // const306, and the result becomes the tenth output piece.
                                    if(suffixedTableName != null)
                                    {
                                      term = suffixedTableName;
                                      IStrategoTerm beforeConcat6 = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = beforeConcat6;
                                        IStrategoTerm beforeIsString6 = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = beforeIsString6;
                                          IStrategoTerm beforeIntToString6 = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = beforeIntToString6;
                                            IStrategoTerm beforeRealToString6 = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = beforeRealToString6;
                                              IStrategoTerm unconvertible6 = null;
                                              IStrategoTerm callers6 = null;
                                              IStrategoTerm callersCopy6 = null;
                                              unconvertible6 = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                break additionCase;
                                              callers6 = ((IStrategoList)term).tail();
                                              callersCopy6 = callers6;
                                              term = report_failure_0_2.instance.invoke(context, callersCopy6, editor_2.const282, unconvertible6);
                                              if(term == null)
                                                break additionCase;
                                            }
                                          }
                                        }
                                      }
                                      converted6 = term;
                                      search6 = editor_2.const6;
                                      replaceInput6 = converted6;
                                      // A failed string_replace leaves term null. The rule then
                                      // falls out of its nested blocks to the reset, without any
                                      // report.
                                      term = string_replace_0_2.instance.invoke(context, replaceInput6, search6, editor_2.const306);
                                      if(term != null)
                                      {
                                        suffixedPart2 = term;
                                        term = current5;
                                        current6 = current5;
                                        // Third use of suffixedTableName. Its replacement is
                                        // const307, and the result becomes the twelfth output
                                        // piece.
                                        if(suffixedTableName != null)
                                        {
                                          term = suffixedTableName;
                                          IStrategoTerm beforeConcat7 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = beforeConcat7;
                                            IStrategoTerm beforeIsString7 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = beforeIsString7;
                                              IStrategoTerm beforeIntToString7 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = beforeIntToString7;
                                                IStrategoTerm beforeRealToString7 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                  term = beforeRealToString7;
                                                  IStrategoTerm unconvertible7 = null;
                                                  IStrategoTerm callers7 = null;
                                                  IStrategoTerm callersCopy7 = null;
                                                  unconvertible7 = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                    break additionCase;
                                                  callers7 = ((IStrategoList)term).tail();
                                                  callersCopy7 = callers7;
                                                  term = report_failure_0_2.instance.invoke(context, callersCopy7, editor_2.const282, unconvertible7);
                                                  if(term == null)
                                                    break additionCase;
                                                }
                                              }
                                            }
                                          }
                                          converted7 = term;
                                          search7 = editor_2.const6;
                                          replaceInput7 = converted7;
                                          term = string_replace_0_2.instance.invoke(context, replaceInput7, search7, editor_2.const307);
                                          if(term != null)
                                          {
                                            suffixedPart3 = term;
                                            term = current6;
                                            // Fourth use of suffixedTableName. Its replacement is
                                            // const283.
                                            if(suffixedTableName != null)
                                            {
                                              term = suffixedTableName;
                                              IStrategoTerm beforeConcat8 = term;
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = beforeConcat8;
                                                IStrategoTerm beforeIsString8 = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                  term = beforeIsString8;
                                                  IStrategoTerm beforeIntToString8 = term;
                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                  if(term == null)
                                                  {
                                                    term = beforeIntToString8;
                                                    IStrategoTerm beforeRealToString8 = term;
                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                    if(term == null)
                                                    {
                                                      term = beforeRealToString8;
                                                      IStrategoTerm unconvertible8 = null;
                                                      IStrategoTerm callers8 = null;
                                                      IStrategoTerm callersCopy8 = null;
                                                      unconvertible8 = term;
                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                        break additionCase;
                                                      callers8 = ((IStrategoList)term).tail();
                                                      callersCopy8 = callers8;
                                                      term = report_failure_0_2.instance.invoke(context, callersCopy8, editor_2.const282, unconvertible8);
                                                      if(term == null)
                                                        break additionCase;
                                                    }
                                                  }
                                                }
                                              }
                                              converted8 = term;
                                              search8 = editor_2.const6;
                                              replaceInput8 = converted8;
                                              // The result of this replacement stays in term and
                                              // becomes the fourteenth and last piece, after
                                              // const308 and before the elements of constCons19.
                                              term = string_replace_0_2.instance.invoke(context, replaceInput8, search8, editor_2.const283);
                                              if(term != null)
                                              {
                                                // The result is these fourteen pieces in this order,
                                                // followed by constCons19 and concatenated into one
                                                // string. Constant pieces alternate with the table
                                                // name, the suffixed name, the join table statement, the table
                                                // name again and two more copies of the suffixed
                                                // name. Each converted piece carries its own
                                                // replacement for const6, so moving a piece here
                                                // changes the output even though the computations
                                                // above are independent.
                                                term = cf.makeListCons(editor_2.const303, cf.makeListCons(tableNamePart, cf.makeListCons(editor_2.const312, cf.makeListCons(suffixedPart, cf.makeListCons(editor_2.const245, cf.makeListCons(joinTableSqlPart, cf.makeListCons(editor_2.const311, cf.makeListCons(tableNamePart2, cf.makeListCons(editor_2.const310, cf.makeListCons(suffixedPart2, cf.makeListCons(editor_2.const309, cf.makeListCons(suffixedPart3, cf.makeListCons(editor_2.const308, cf.makeListCons(term, (IStrategoList)editor_2.constCons19))))))))))))));
                                                // concat_strings joins all fourteen pieces and the
                                                // constCons19 elements into one string. If any
                                                // element is not a string, the call fails and the
                                                // rule ends.
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if(term != null)
                                                {
                                                  // As with suffixedTableName, the annotations come
                                                  // from constNil0. The string is returned
                                                  // immediately, so the later rules and the delegate
                                                  // are not tried.
                                                  term = cf.annotateTerm(term, Term.checkListAnnos(cf, editor_2.constNil0));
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
          }
        }
      }
      // This line is reached by every failure of the first rule, whether or not it was reported,
      // so the second rule starts again from the original Transformation.
      term = orig;
    }
    // Transformation(location, Substitution(name)) on a singular attribute of a primitive type
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm tableName = null;
      IStrategoTerm ownerAtt = null;
      IStrategoTerm columnName = null;
      IStrategoTerm attName = null;
      IStrategoTerm substitute = null;
      IStrategoTerm ownerLocation = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm columnDefinition = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableNamePart = null;
      IStrategoTerm current1 = null;
      IStrategoTerm search1 = null;
      IStrategoTerm converted1 = null;
      IStrategoTerm replaceInput1 = null;
      IStrategoTerm columnNamePart = null;
      IStrategoTerm current2 = null;
      IStrategoTerm search2 = null;
      IStrategoTerm converted2 = null;
      IStrategoTerm replaceInput2 = null;
      IStrategoTerm search3 = null;
      IStrategoTerm converted3 = null;
      IStrategoTerm replaceInput3 = null;
      // This rule reads the same two subterms as the first one. Here, though, the change must be a
      // Substitution.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      substitutionCase:
      {
        // Only the Substitution constructor is checked. substitute is taken as it stands, whatever
        // its shape.
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          substitute = change.getSubterm(0);
          transformation = term;
          if(s_698.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
            // The parent of location must be a Name term, and the ancestor three levels up must be
            // an Att with a PrimType. Otherwise this rule fails without a report and the next one
            // is tried.
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor() && s_698.value != null)
            {
              // ownerAtt is the whole term found through get$Grand$Grand$Parent$Location.
              // is$Singular tests it later, so it must be kept apart from the rebuilt attribute.
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
              if(term != null)
              {
                ownerAtt = term;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  attName = term.getSubterm(0);
                  IStrategoTerm attTypeArg = term.getSubterm(1);
                  // Only the PrimType constructor is checked. The primitive type inside it is
                  // discarded and replaced in the rebuilt attribute below.
                  if(attTypeArg.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attTypeArg).getConstructor())
                  {
                    attAnnos = term.getSubterm(2);
                    // is$Singular is tested on the original attribute, not the rebuilt one. Only
                    // whether it succeeds matters.
                    term = is$Singular_0_0.instance.invoke(context, ownerAtt);
                    if(term != null)
                    {
                      term = transformation;
                      savedTransformation = transformation;
                      // beforeSchema holds the transformation for the report path, just as in the
                      // first rule.
                      IStrategoTerm beforeSchema = term;
                      IStrategoTerm sourceTypeName = null;
                      IStrategoTerm columnNameCopy = null;
                      // Unlike the first rule, there is a single label here. Any failed lookup
                      // inside the block falls through to the report.
                      schemaDone:
                      {
                        // As in the first rule, a null s_698.value at this point leads to the
                        // report rather than a silent failure.
                        if(s_698.value != null)
                        {
                          // The fifth ancestor of location is the owner location. Both the table
                          // name and the type name for SourceTypeName come from it, while the
                          // column name comes from the attribute three levels up.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
                          if(term != null)
                          {
                            ownerLocation = term;
                            // table$Name_0_1 receives only the owner location and s_698.value. The
                            // table name here is therefore worked out without the attribute,
                            // unlike the table$Name_0_2 call in the first rule.
                            term = table$Name_0_1.instance.invoke(context, term, s_698.value);
                            if(term != null)
                            {
                              tableName = term;
                              // col$Name_0_1 reads the original attribute, so the column name is
                              // taken from the attribute before substitution.
                              term = col$Name_0_1.instance.invoke(context, ownerAtt, s_698.value);
                              if(term != null)
                              {
                                columnName = term;
                                columnNameCopy = term;
                                // The type name of the owner location becomes the SourceTypeName
                                // annotation on the rebuilt attribute.
                                term = type$Name_0_0.instance.invoke(context, ownerLocation);
                                if(term != null)
                                {
                                  sourceTypeName = term;
                                  term = columnNameCopy;
                                  // When attAnnos is not a list, annoTail is null and the rule
                                  // goes to the report path.
                                  IStrategoList annoTail = Term.checkListTail(attAnnos);
                                  if(annoTail != null)
                                  {
                                    // The column definition is computed for a rebuilt attribute: its
                                    // primitive type becomes Name(substitute) and its annotations
                                    // gain a leading SourceTypeName entry. attName is reused as
                                    // the whole first subterm, not unwrapped from a Name.
                                    term = cf.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, cf.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{cf.makeAppl(editor_2._consName_1, new IStrategoTerm[]{substitute})}), cf.makeListCons(cf.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), annoTail)});
                                    // The schema call receives the rebuilt attribute and the owner
                                    // location found through
                                    // get$Grand$Grand$Grand$Grand$Parent$Location.
                                    term = m3$Component2schema_0_2.instance.invoke(context, term, s_698.value, ownerLocation);
                                    if(term != null)
                                    {
                                      // For a schema result (a, b), columnDefinition is a. This
                                      // rule takes nothing else from the pair.
                                      term = fst_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        columnDefinition = term;
                                        break schemaDone;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                        // term goes back to the transformation so that the report names the input.
                        term = beforeSchema;
                        IStrategoTerm unmatched = null;
                        IStrategoTerm frameNames = null;
                        IStrategoTerm reportTarget = null;
                        unmatched = term;
                        // The full frame list is passed without dropping its head. A null result
                        // ends the rule.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                          break substitutionCase;
                        frameNames = term;
                        reportTarget = unmatched;
                        // The report uses the same const281 message as the first rule's schema
                        // failure.
                        term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const281, frameNames);
                        if(term == null)
                          break substitutionCase;
                      }
                      term = savedTransformation;
                      current1 = term;
                      // tableName, columnName and columnDefinition stay null only after the report path.
                      // In that case the body is skipped and the rule ends with term reset to
                      // orig.
                      if(tableName != null)
                      {
                        // The conversion chain runs on tableName here. A failure in it ends the
                        // rule directly through break substitutionCase.
                        term = tableName;
                        IStrategoTerm beforeConcat1 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = beforeConcat1;
                          IStrategoTerm beforeIsString1 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = beforeIsString1;
                            IStrategoTerm beforeIntToString1 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = beforeIntToString1;
                              IStrategoTerm beforeRealToString1 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = beforeRealToString1;
                                IStrategoTerm unconvertible1 = null;
                                IStrategoTerm callers1 = null;
                                IStrategoTerm callersCopy1 = null;
                                unconvertible1 = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  break substitutionCase;
                                callers1 = ((IStrategoList)term).tail();
                                callersCopy1 = callers1;
                                term = report_failure_0_2.instance.invoke(context, callersCopy1, editor_2.const282, unconvertible1);
                                if(term == null)
                                  break substitutionCase;
                              }
                            }
                          }
                        }
                        converted1 = term;
                        search1 = editor_2.const6;
                        replaceInput1 = converted1;
                        // The table name piece uses const289, the same replacement as the table
                        // name pieces of the first rule.
                        term = string_replace_0_2.instance.invoke(context, replaceInput1, search1, editor_2.const289);
                        if(term != null)
                        {
                          tableNamePart = term;
                          term = current1;
                          current2 = current1;
                          // columnName, like tableName, is null only after a report that returned
                          // a term.
                          if(columnName != null)
                          {
                            term = columnName;
                            IStrategoTerm beforeConcat2 = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = beforeConcat2;
                              IStrategoTerm beforeIsString2 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = beforeIsString2;
                                IStrategoTerm beforeIntToString2 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = beforeIntToString2;
                                  IStrategoTerm beforeRealToString2 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = beforeRealToString2;
                                    IStrategoTerm unconvertible2 = null;
                                    IStrategoTerm callers2 = null;
                                    IStrategoTerm callersCopy2 = null;
                                    unconvertible2 = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                      break substitutionCase;
                                    callers2 = ((IStrategoList)term).tail();
                                    callersCopy2 = callers2;
                                    term = report_failure_0_2.instance.invoke(context, callersCopy2, editor_2.const282, unconvertible2);
                                    if(term == null)
                                      break substitutionCase;
                                  }
                                }
                              }
                            }
                            converted2 = term;
                            search2 = editor_2.const6;
                            replaceInput2 = converted2;
                            // The column name piece replaces const6 with const313 and becomes the
                            // fourth output piece.
                            term = string_replace_0_2.instance.invoke(context, replaceInput2, search2, editor_2.const313);
                            if(term != null)
                            {
                              columnNamePart = term;
                              term = current2;
                              // columnDefinition is checked last. The first two pieces are already
                              // built by this point but are discarded if the check fails.
                              if(columnDefinition != null)
                              {
                                term = columnDefinition;
                                IStrategoTerm beforeConcat3 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = beforeConcat3;
                                  IStrategoTerm beforeIsString3 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = beforeIsString3;
                                    IStrategoTerm beforeIntToString3 = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = beforeIntToString3;
                                      IStrategoTerm beforeRealToString3 = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = beforeRealToString3;
                                        IStrategoTerm unconvertible3 = null;
                                        IStrategoTerm callers3 = null;
                                        IStrategoTerm callersCopy3 = null;
                                        unconvertible3 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                          break substitutionCase;
                                        callers3 = ((IStrategoList)term).tail();
                                        callersCopy3 = callers3;
                                        term = report_failure_0_2.instance.invoke(context, callersCopy3, editor_2.const282, unconvertible3);
                                        if(term == null)
                                          break substitutionCase;
                                      }
                                    }
                                  }
                                }
                                converted3 = term;
                                search3 = editor_2.const6;
                                replaceInput3 = converted3;
                                // Replacing const6 with const173 in the column definition gives the sixth
                                // output piece.
                                term = string_replace_0_2.instance.invoke(context, replaceInput3, search3, editor_2.const173);
                                if(term != null)
                                {
                                  // The result is const303, the table name, const314, the column
                                  // name, const90 and the column definition, followed by constCons19 and
                                  // concatenated into one string.
                                  term = cf.makeListCons(editor_2.const303, cf.makeListCons(tableNamePart, cf.makeListCons(editor_2.const314, cf.makeListCons(columnNamePart, cf.makeListCons(editor_2.const90, cf.makeListCons(term, (IStrategoList)editor_2.constCons19))))));
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    term = cf.annotateTerm(term, Term.checkListAnnos(cf, editor_2.constNil0));
                                    // The six pieces, joined and with their annotations set from
                                    // constNil0, are returned. The later rules are not tried.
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
      // The third rule starts again from orig after any failure of this one.
      term = orig;
    }
    // Transformation(location, Substitution(name)) by a super type on a singular attribute of its own declared type
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm substitute = null;
      IStrategoTerm parentName = null;
      IStrategoTerm ownerAtt = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Only the Substitution constructor is checked. The value inside is used later as the first
      // element of the is$Super tuple.
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
        substitute = change.getSubterm(0);
        if(s_698.value != null)
        {
          // The parent must be a Name. Its content, parentName, is later compared with the
          // attribute's declared type.
          term = get$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            parentName = term.getSubterm(0);
            if(s_698.value != null)
            {
              // The ancestor found through get$Grand$Grand$Parent$Location must be an Att that has
              // a Name as its first child and a DeclType as its second.
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
              if(term != null)
              {
                ownerAtt = term;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attNameArg = term.getSubterm(0);
                  if(attNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameArg).getConstructor())
                  {
                    IStrategoTerm attTypeArg = term.getSubterm(1);
                    if(attTypeArg.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attTypeArg).getConstructor())
                    {
                      IStrategoTerm declTypeName = attTypeArg.getSubterm(0);
                      // The declared type's name has to equal parentName. The reference comparison
                      // is only a shortcut, and match compares structure. For example,
                      // DeclType(Name("A")) passes when parentName is "A", even if the two strings
                      // were built separately.
                      if(declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor() && (declTypeName.getSubterm(0) == parentName || parentName.match(declTypeName.getSubterm(0))) && s_698.value != null)
                      {
                        // Only success matters here. The fifth ancestor is dropped, but a
                        // location without one makes the rule fail.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
                        if(term != null)
                        {
                          // The tuple is ordered as substitute first and parentName second.
                          // is$Super gets this tuple together with s_698.value.
                          term = cf.makeTuple(new IStrategoTerm[]{substitute, parentName});
                          term = is$Super_0_1.instance.invoke(context, term, s_698.value);
                          if(term != null)
                          {
                            // is$Singular is tested on the original attribute. If it fails, the
                            // rule ends without any report.
                            term = is$Singular_0_0.instance.invoke(context, ownerAtt);
                            if(term != null)
                            {
                              // editor_2.const2 is returned as it stands, with no conversion and
                              // no change to its annotations. The fourth rule is not tried after
                              // this.
                              term = editor_2.const2;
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
      // Any input that passes this rule's shape, is$Super and is$Singular checks has already
      // returned above. The fourth rule therefore only receives inputs that failed one of those
      // checks.
      term = orig;
    }
    // Transformation(location, Substitution(name)) by a super type on an attribute whose maximum cardinality is above zero or equal to const148
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm parentName = null;
      IStrategoTerm maxCard = null;
      IStrategoTerm ownerAtt = null;
      IStrategoTerm tableName = null;
      IStrategoTerm ownerLocation = null;
      IStrategoTerm attName = null;
      IStrategoTerm substitute = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm substitutedTableName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm ownerAttCopy = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableNamePart = null;
      IStrategoTerm current1 = null;
      IStrategoTerm search1 = null;
      IStrategoTerm converted1 = null;
      IStrategoTerm replaceInput1 = null;
      IStrategoTerm search2 = null;
      IStrategoTerm converted2 = null;
      IStrategoTerm replaceInput2 = null;
      // The pattern here matches that of the third rule. This rule also keeps the attribute name
      // and annotations so that it can rebuild the attribute.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // A break out of superCase abandons the rule. It is used both for silent failures and for
      // failed reports.
      superCase:
      {
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          substitute = change.getSubterm(0);
          transformation = term;
          if(s_698.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              parentName = term.getSubterm(0);
              if(s_698.value != null)
              {
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
                if(term != null)
                {
                  ownerAtt = term;
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attNameArg = term.getSubterm(0);
                    if(attNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameArg).getConstructor())
                    {
                      // attName is unwrapped from its Name here. It is wrapped again when the
                      // attribute is rebuilt below.
                      attName = attNameArg.getSubterm(0);
                      IStrategoTerm attTypeArg = term.getSubterm(1);
                      if(attTypeArg.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attTypeArg).getConstructor())
                      {
                        IStrategoTerm declTypeName = attTypeArg.getSubterm(0);
                        if(declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor() && (declTypeName.getSubterm(0) == parentName || parentName.match(declTypeName.getSubterm(0))))
                        {
                          // attAnnos is kept as it is. Unlike the first two rules, this rule adds
                          // no SourceTypeName annotation.
                          attAnnos = term.getSubterm(2);
                          if(s_698.value != null)
                          {
                            // The ancestor found through
                            // get$Grand$Grand$Grand$Grand$Parent$Location becomes ownerLocation.
                            // It is used for the type check and for both table$Name calls.
                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
                            if(term != null)
                            {
                              ownerLocation = term;
                              term = cf.makeTuple(new IStrategoTerm[]{substitute, parentName});
                              // is$Super must succeed on the tuple (substitute, parentName).
                              // Failure ends the rule without a report.
                              term = is$Super_0_1.instance.invoke(context, term, s_698.value);
                              if(term != null)
                              {
                                ownerAttCopy = ownerAtt;
                                // get$Att$Ann looks up the annotation matching const152 on the
                                // original attribute. The rule continues only when the result is a
                                // MaxCard term, and maxCard is that term's content.
                                term = get$Att$Ann_0_1.instance.invoke(context, ownerAttCopy, editor_2.const152);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                                {
                                  maxCard = term.getSubterm(0);
                                  term = cf.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const0});
                                  // gt succeeds when maxCard is greater than const0. Only when it
                                  // fails is eq with const148 tried. If both fail, the rule ends
                                  // silently, because the report path has not been entered yet.
                                  term = gt_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = cf.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const148});
                                    term = eq_0_0.instance.invoke(context, term);
                                    if(term == null)
                                      break superCase;
                                  }
                                  term = transformation;
                                  savedTransformation = transformation;
                                  // beforeTableNames holds the transformation for the report path
                                  // below.
                                  IStrategoTerm beforeTableNames = term;
                                  // The type name is only checked for success. Its value is
                                  // overwritten by the first table$Name call, so a missing type
                                  // name leads to the report.
                                  term = type$Name_0_0.instance.invoke(context, ownerLocation);
                                  tableNamesDone:
                                  {
                                    if(term != null)
                                    {
                                      // The first table name is for the attribute as declared,
                                      // under the owner location taken from the fifth ancestor.
                                      term = table$Name_0_2.instance.invoke(context, ownerAtt, s_698.value, ownerLocation);
                                      if(term != null)
                                      {
                                        tableName = term;
                                        // The rebuilt attribute has its declared type replaced by
                                        // Name(substitute) and keeps its annotations. For example,
                                        // Att(Name(n), DeclType(Name(P)), anns) with substitute S
                                        // becomes Att(Name(n), DeclType(Name(S)), anns).
                                        term = cf.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{cf.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), cf.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{cf.makeAppl(editor_2._consName_1, new IStrategoTerm[]{substitute})}), attAnnos});
                                        // This call uses the same s_698.value and ownerLocation as
                                        // the first table$Name call. Only the attribute passed in
                                        // differs.
                                        term = table$Name_0_2.instance.invoke(context, term, s_698.value, ownerLocation);
                                        if(term != null)
                                        {
                                          substitutedTableName = term;
                                          break tableNamesDone;
                                        }
                                      }
                                    }
                                    // Either table$Name call failing, or the type name lookup
                                    // failing, leads here. term is reset so that the report names
                                    // the transformation.
                                    term = beforeTableNames;
                                    IStrategoTerm unmatched = null;
                                    IStrategoTerm frameNames = null;
                                    IStrategoTerm reportTarget = null;
                                    unmatched = term;
                                    // The frame list is passed whole. Only a null result ends the
                                    // rule before the report.
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null)
                                      break superCase;
                                    frameNames = term;
                                    reportTarget = unmatched;
                                    // The report uses const281, the same message as the report
                                    // paths of the first two rules.
                                    term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const281, frameNames);
                                    if(term == null)
                                      break superCase;
                                  }
                                  // term goes back to the transformation before the pieces are
                                  // built.
                                  term = savedTransformation;
                                  current1 = term;
                                  // tableName is null only after a report that returned a term. A
                                  // failure of the conversion chain below ends the rule through
                                  // break superCase.
                                  if(tableName != null)
                                  {
                                    term = tableName;
                                    IStrategoTerm beforeConcat1 = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = beforeConcat1;
                                      IStrategoTerm beforeIsString1 = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = beforeIsString1;
                                        IStrategoTerm beforeIntToString1 = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = beforeIntToString1;
                                          IStrategoTerm beforeRealToString1 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = beforeRealToString1;
                                            IStrategoTerm unconvertible1 = null;
                                            IStrategoTerm callers1 = null;
                                            IStrategoTerm callersCopy1 = null;
                                            unconvertible1 = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                              break superCase;
                                            callers1 = ((IStrategoList)term).tail();
                                            callersCopy1 = callers1;
                                            term = report_failure_0_2.instance.invoke(context, callersCopy1, editor_2.const282, unconvertible1);
                                            if(term == null)
                                              break superCase;
                                          }
                                        }
                                      }
                                    }
                                    converted1 = term;
                                    search1 = editor_2.const6;
                                    replaceInput1 = converted1;
                                    // Replacing const6 with const191 in the join table name gives
                                    // the second output piece.
                                    term = string_replace_0_2.instance.invoke(context, replaceInput1, search1, editor_2.const191);
                                    if(term != null)
                                    {
                                      tableNamePart = term;
                                      term = current1;
                                      // substitutedTableName is converted by the same chain of
                                      // conversions.
                                      if(substitutedTableName != null)
                                      {
                                        term = substitutedTableName;
                                        IStrategoTerm beforeConcat2 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = beforeConcat2;
                                          IStrategoTerm beforeIsString2 = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = beforeIsString2;
                                            IStrategoTerm beforeIntToString2 = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = beforeIntToString2;
                                              IStrategoTerm beforeRealToString2 = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = beforeRealToString2;
                                                IStrategoTerm unconvertible2 = null;
                                                IStrategoTerm callers2 = null;
                                                IStrategoTerm callersCopy2 = null;
                                                unconvertible2 = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                  break superCase;
                                                callers2 = ((IStrategoList)term).tail();
                                                callersCopy2 = callers2;
                                                term = report_failure_0_2.instance.invoke(context, callersCopy2, editor_2.const282, unconvertible2);
                                                if(term == null)
                                                  break superCase;
                                              }
                                            }
                                          }
                                        }
                                        converted2 = term;
                                        search2 = editor_2.const6;
                                        replaceInput2 = converted2;
                                        // The substituted table name replaces const6 with
                                        // const306. That is the same replacement as the first
                                        // rule's second suffixed piece, and the result becomes the
                                        // fourth output piece here.
                                        term = string_replace_0_2.instance.invoke(context, replaceInput2, search2, editor_2.const306);
                                        if(term != null)
                                        {
                                          // The result is const316, the join table name, const315
                                          // and the substituted table name, followed by
                                          // constCons19 and concatenated into one string.
                                          term = cf.makeListCons(editor_2.const316, cf.makeListCons(tableNamePart, cf.makeListCons(editor_2.const315, cf.makeListCons(term, (IStrategoList)editor_2.constCons19))));
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if(term != null)
                                          {
                                            term = cf.annotateTerm(term, Term.checkListAnnos(cf, editor_2.constNil0));
                                            // The four pieces, joined with the constCons19
                                            // elements and with annotations set from constNil0,
                                            // are returned. The delegate is not called.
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
      // After this reset term holds orig again, so the delegate receives the original input.
      term = orig;
    }
    // A new mmt2sql_0_1_fragment_2 is created on each call and given the same TermReference
    // object, so it reads whatever s_698.value currently holds.
    mmt2sql_0_1_fragment_2 next = new mmt2sql_0_1_fragment_2();
    next.s_698 = s_698;
    // A null from the delegate is passed back as failure of this strategy. Otherwise the
    // delegate's term is returned.
    if((term = next.invoke(context, term)) == null)
      return null;
    return term;
  }
}
