/*
 * Turns one Transformation term into a single string, or passes it on to mmt2sql_0_1_fragment_1.
 * The term pairs a location in the model held by s_698 with a change. Three cases run in order on
 * the same input: a substitution by a declared type, a removal, and a renaming of an attribute
 * whose MaxCard annotation is 1. Each case resets term to the original input before the next one
 * starts. Each case looks up terms around the location in s_698.value and gets table and column
 * names from table$Name_0_1 and col$Name_0_1. It turns those names into text, replaces
 * editor_2.const6 inside them, and concatenates them with fixed pieces, except that the first case
 * hands its names to mmt2sql_0_1_fragment_0 through TermReference cells.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose only state is the s_698 reference; every call to invoke builds its own
 * TermReference cells, so no binding made in one call carries over into the next one.
 */
final class mmt2sql_0_1_fragment_2 extends Strategy 
{ 
	/**
	 * Holds the model term that every location, type and name lookup searches. It must be assigned
	 * before invoke, because it is dereferenced without a check. When its value is null, all three
	 * cases below fail and only fragment1 is tried. The same object is handed on to fragment1 as
	 * its schemaRef.
	 */
	TermReference s_698;

	/**
	 * Returns the built string with its annotations replaced, or whatever fragment1 returns. A
	 * null result means failure, as for any Strategy. Inside a case, "break" to the case's label
	 * abandons that case and moves on to the next, not to the caller.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory termFactory = context.getFactory();
		// The input is kept because term is overwritten by each lookup. Cases two and three, and
		// fragment1, must all start from the unmodified Transformation term.
		IStrategoTerm originalTerm = term;
		IStrategoTerm location = null;
		// Each TermReference is bound at most once in this method: a null value means unbound, and
		// the first non-null result is stored. The ones passed to fragment0 carry the names bound
		// here into that fragment.
		TermReference newAttSchema = new TermReference();
		IStrategoTerm newAtt = null;
		TermReference newColName = new TermReference();
		IStrategoTerm declTypeDef = null;
		TermReference declTableName = new TermReference();
		TermReference grandTableName = new TermReference();
		TermReference oldColName = new TermReference();
		IStrategoTerm declAttName = null;
		IStrategoTerm primTypeName = null;
		IStrategoTerm declAttAnnos = null;
		TermReference declColName = new TermReference();
		IStrategoTerm grandGrandParent = null;
		IStrategoTerm attName = null;
		IStrategoTerm declTypeName = null;
		IStrategoTerm sourceTypeName = null;
		IStrategoTerm attAnnos = null;
		TermReference refAttSchema = new TermReference();
		IStrategoTerm beforeAttLookup = null;
		IStrategoTerm beforeTypeLookup = null;
		IStrategoTerm beforeDeclAttLookup = null;
		IStrategoTerm beforeColumnNames = null;
		TermReference declTableRef = new TermReference();
		IStrategoTerm beforeDeclTable = null;
		IStrategoTerm pattern1 = null;
		IStrategoTerm declTableText = null;
		IStrategoTerm declTableInput = null;
		TermReference declColRef = new TermReference();
		IStrategoTerm beforeDeclCol = null;
		IStrategoTerm pattern2 = null;
		IStrategoTerm declColText = null;
		IStrategoTerm declColInput = null;
		TermReference oldColRef = new TermReference();
		IStrategoTerm beforeOldCol = null;
		IStrategoTerm pattern3 = null;
		IStrategoTerm oldColText = null;
		IStrategoTerm oldColInput = null;
		TermReference grandTableRef = new TermReference();
		IStrategoTerm beforeGrandTable = null;
		IStrategoTerm pattern4 = null;
		IStrategoTerm grandTableText = null;
		IStrategoTerm grandTableInput = null;
		TermReference declTableRef2 = new TermReference();
		IStrategoTerm beforeDeclTable2 = null;
		IStrategoTerm pattern5 = null;
		IStrategoTerm declTableText2 = null;
		IStrategoTerm declTableInput2 = null;
		TermReference declAttNameRef = new TermReference();
		IStrategoTerm beforeDeclAttName = null;
		IStrategoTerm pattern6 = null;
		IStrategoTerm declAttNameText = null;
		IStrategoTerm declAttNameInput = null;
		// sharedRefA to sharedRefE are never bound in this method; they reach fragment0 with null
		// values. transformationRef is bound to the input term just before fragment0 runs.
		TermReference sharedRefE = new TermReference();
		TermReference transformationRef = new TermReference();
		TermReference sharedRefA = new TermReference();
		TermReference sharedRefB = new TermReference();
		TermReference sharedRefC = new TermReference();
		TermReference sharedRefD = new TermReference();
		// Case one needs the change to be Substitution(DeclType(Name(declTypeName))). Any break to
		// this label drops to the reset that comes right after the block.
		declTypeSubstitution:
		{
			// Transformation(location, Substitution(DeclType(Name(declTypeName))))
			if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
			{
				// Subterm 0 is the location searched in s_698.value, and subterm 1 is the change;
				// only these two children are read.
				location = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor())
				{
					IStrategoTerm substituted = change.getSubterm(0);
					if (substituted.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) substituted).getConstructor())
					{
						IStrategoTerm declTypeNameAppl = substituted.getSubterm(0);
						if (declTypeNameAppl.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) declTypeNameAppl).getConstructor())
						{
							declTypeName = declTypeNameAppl.getSubterm(0);
							// The Transformation term is saved here because the lookups below
							// replace term. It is restored once the parent Att has been taken
							// apart.
							beforeAttLookup = term;
							if (s_698.value != null)
							{
								// the changed attribute: Att(Name(attName), PrimType(Name(primTypeName)), attAnnos)
								term = get$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
								if (term != null)
								{
									// debug_1_0 is called with lifted958, and its result is what
									// gets matched, so debug has to hand back the same Att for the
									// match to succeed.
									term = debug_1_0.instance.invoke(context, term, lifted958.instance);
									if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
									{
										IStrategoTerm parentNameAppl = term.getSubterm(0);
										if (parentNameAppl.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) parentNameAppl).getConstructor())
										{
											attName = parentNameAppl.getSubterm(0);
											IStrategoTerm parentPrimType = term.getSubterm(1);
											if (parentPrimType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) parentPrimType).getConstructor())
											{
												IStrategoTerm parentPrimTypeName = parentPrimType.getSubterm(0);
												if (parentPrimTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) parentPrimTypeName).getConstructor())
												{
													primTypeName = parentPrimTypeName.getSubterm(0);
													// attAnnos is kept as it is. Later it must be a
													// list, because each rebuilt attribute prepends a
													// SourceTypeName annotation to it.
													attAnnos = term.getSubterm(2);
													term = beforeAttLookup;
													beforeTypeLookup = beforeAttLookup;
													IStrategoTerm beforeLookups = term;
													// Three lookups must all succeed: the term three
													// levels above the location, the type definition
													// named declTypeName, and that owner's type name. On
													// success, break skips the reporting code; the first
													// lookup that fails falls through to it.
													typeLookup:
													{
														if (s_698.value != null)
														{
															// grandGrandParent is the context for both
															// m3$Component2schema_0_2 calls and for
															// grandTableName below.
															term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, location);
															if (term != null)
															{
																grandGrandParent = term;
																if (s_698.value != null)
																{
																	// get$Type_0_1 finds the definition of the
																	// substituted type from its name; the definition
																	// later supplies declTableName and the matching
																	// attribute.
																	term = get$Type_0_1.instance.invoke(context, s_698.value, declTypeName);
																	if (term != null)
																	{
																		declTypeDef = term;
																		// type$Name_0_0 gives the owner's type name. It
																		// becomes sourceTypeName, which is prepended as
																		// SourceTypeName(...) to three of the rebuilt
																		// attributes.
																		term = type$Name_0_0.instance.invoke(context, grandGrandParent);
																		if (term != null)
																		{
																			term = debug_1_0.instance.invoke(context, term, lifted959.instance);
																			if (term != null)
																			{
																				sourceTypeName = term;
																				break typeLookup;
																			}
																		}
																	}
																}
															}
														}
														// Reporting path: the saved term and the current
														// stack-trace frame names go to
														// report_with_failure_0_2 with editor_2.const281. If
														// either step returns null, case one is abandoned.
														// If the report returns a term, execution goes on
														// with declTypeDef or sourceTypeName possibly still
														// null, and the null guards that follow then end the
														// case.
														term = beforeLookups;
														IStrategoTerm failedTerm = null;
														IStrategoTerm frameNames = null;
														IStrategoTerm reportedTerm = null;
														failedTerm = term;
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if (term == null)
														{
															break declTypeSubstitution;
														}
														frameNames = term;
														reportedTerm = failedTerm;
														term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const281, frameNames);
														if (term == null)
														{
															break declTypeSubstitution;
														}
													}
													// Restores the Transformation term;
													// beforeDeclAttLookup keeps it for the next restore
													// point.
													term = beforeTypeLookup;
													beforeDeclAttLookup = beforeTypeLookup;
													// Guards against the reporting path having continued
													// without a type definition.
													if (declTypeDef != null)
													{
														// the attribute of the substituted type with the same primitive type
														term = get$Att$Of$Type_0_2.instance.invoke(context, declTypeDef, primTypeName, s_698.value);
														if (term != null)
														{
															term = debug_1_0.instance.invoke(context, term, lifted960.instance);
															if (term != null)
															{
																// getfirst_1_0 with lifted961 stops at the first
																// element that lifted961 accepts. The result must
																// itself be an Att, or case one fails.
																term = getfirst_1_0.instance.invoke(context, term, lifted961.instance);
																if (term != null)
																{
																	term = debug_1_0.instance.invoke(context, term, lifted963.instance);
																	if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
																	{
																		IStrategoTerm declAttNameAppl = term.getSubterm(0);
																		if (declAttNameAppl.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) declAttNameAppl).getConstructor())
																		{
																			declAttName = declAttNameAppl.getSubterm(0);
																			IStrategoTerm declAttPrimType = term.getSubterm(1);
																			if (declAttPrimType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) declAttPrimType).getConstructor())
																			{
																				IStrategoTerm declAttPrimTypeName = declAttPrimType.getSubterm(0);
																				// The chosen attribute's primitive type name must
																				// equal primTypeName. The == test is a shortcut for
																				// the same object, and match() covers terms that are
																				// equal in structure. If getfirst picked an
																				// attribute of another type, the whole case fails
																				// rather than looking at later elements.
																				if (declAttPrimTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) declAttPrimTypeName).getConstructor()
																						&& (declAttPrimTypeName.getSubterm(0) == primTypeName || primTypeName.match(declAttPrimTypeName.getSubterm(0))))
																				{
																					declAttAnnos = term.getSubterm(2);
																					// Restores the Transformation term again;
																					// beforeNamesBlock is the term handed to the report
																					// if any step of the names block fails.
																					term = beforeDeclAttLookup;
																					beforeColumnNames = beforeDeclAttLookup;
																					IStrategoTerm beforeNamesBlock = term;
																					// The inner block computes seven names. The only way
																					// out of it without reporting is break columnNames,
																					// once refAttSchema is bound or matches; every
																					// failing step exits the inner block and falls into
																					// the report code after it.
																					columnNames:
																					{
																						columnNamesAttempt:
																						{
																							if (sourceTypeName != null)
																							{
																							// Term.checkListTail returns null unless attAnnos is
																							// a list. A non-list annotation child therefore
																							// sends the block to the reporting path.
																							IStrategoList newAttAnnos = Term.checkListTail(attAnnos);
																							if (newAttAnnos != null)
																							{
																							// the new reference attribute pointing to the substituted type
																							term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{editor_2.constName7, termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{declTypeName})}), termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), newAttAnnos)});
																							// newAtt is the attribute that refers to the
																							// substituted type: name editor_2.constName7, type
																							// DeclType(Name(declTypeName)), and annotations
																							// [SourceTypeName(sourceTypeName) | attAnnos]. It is
																							// kept because col$Name_0_1 needs it again after the
																							// schema call.
																							newAtt = term;
																							// The schema of newAtt is computed in the context of
																							// grandGrandParent, and fst_0_0 is applied to the
																							// result; the outcome is what newAttSchema holds.
																							term = m3$Component2schema_0_2.instance.invoke(context, term, s_698.value, grandGrandParent);
																							if (term != null)
																							{
																							term = fst_0_0.instance.invoke(context, term);
																							if (term != null)
																							{
																							// Bind-or-match on a TermReference: when unbound,
																							// the value is stored; when bound to a term that is
																							// neither the same object nor equal by match(), the
																							// attempt fails. Example: if newAttSchema already
																							// held X and the new result were Y, the block would
																							// jump to the report.
																							if (newAttSchema.value == null)
																							{
																							newAttSchema.value = term;
																							}
																							else if (newAttSchema.value != term && !newAttSchema.value.match(term))
																							{
																							break columnNamesAttempt;
																							}
																							// The column name of the new reference attribute
																							// comes from the same newAtt used for its schema,
																							// not from a rebuilt copy.
																							term = col$Name_0_1.instance.invoke(context, newAtt, s_698.value);
																							if (term != null)
																							{
																							if (newColName.value == null)
																							{
																							newColName.value = term;
																							}
																							else if (newColName.value != term && !newColName.value.match(term))
																							{
																							break columnNamesAttempt;
																							}
																							if (declTypeDef != null)
																							{
																							// declTableName is the table of the substituted
																							// type. It is turned into text twice later, with two
																							// different replacements.
																							term = table$Name_0_1.instance.invoke(context, declTypeDef, s_698.value);
																							if (term != null)
																							{
																							if (declTableName.value == null)
																							{
																							declTableName.value = term;
																							}
																							else if (declTableName.value != term && !declTableName.value.match(term))
																							{
																							break columnNamesAttempt;
																							}
																							if (grandGrandParent != null)
																							{
																							// grandTableName is the table of the attribute's
																							// owner three levels up.
																							term = table$Name_0_1.instance.invoke(context, grandGrandParent, s_698.value);
																							if (term != null)
																							{
																							if (grandTableName.value == null)
																							{
																							grandTableName.value = term;
																							}
																							else if (grandTableName.value != term && !grandTableName.value.match(term))
																							{
																							break columnNamesAttempt;
																							}
																							if (sourceTypeName != null)
																							{
																							IStrategoList oldAttAnnos = Term.checkListTail(attAnnos);
																							if (oldAttAnnos != null)
																							{
																							// Rebuilds the changed attribute exactly as it was
																							// read at the parent location, with
																							// SourceTypeName(sourceTypeName) prepended, only to
																							// get its column name, oldColName. The built term is
																							// not kept.
																							term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{primTypeName})}), termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), oldAttAnnos)});
																							term = col$Name_0_1.instance.invoke(context, term, s_698.value);
																							if (term != null)
																							{
																							if (oldColName.value == null)
																							{
																							oldColName.value = term;
																							}
																							else if (oldColName.value != term && !oldColName.value.match(term))
																							{
																							break columnNamesAttempt;
																							}
																							// declAttAnnos must be a list too, or the block
																							// reports.
																							IStrategoList declAttAnnoList = Term.checkListTail(declAttAnnos);
																							if (declAttAnnoList != null)
																							{
																							// The matching attribute of the substituted type
																							// gets SourceTypeName(declTypeName), not
																							// sourceTypeName, because it belongs to the declared
																							// type; col$Name_0_1 of it gives declColName.
																							term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{declAttName}), termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{primTypeName})}), termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{declTypeName}), declAttAnnoList)});
																							term = col$Name_0_1.instance.invoke(context, term, s_698.value);
																							if (term != null)
																							{
																							if (declColName.value == null)
																							{
																							declColName.value = term;
																							}
																							else if (declColName.value != term && !declColName.value.match(term))
																							{
																							break columnNamesAttempt;
																							}
																							if (sourceTypeName != null)
																							{
																							IStrategoList refAttAnnos = Term.checkListTail(attAnnos);
																							if (refAttAnnos != null)
																							{
																							// Same name and annotations as the changed
																							// attribute, but typed DeclType(Name(declTypeName)).
																							// Its schema, again under grandGrandParent and
																							// through fst_0_0, becomes refAttSchema.
																							term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{declTypeName})}), termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), refAttAnnos)});
																							term = m3$Component2schema_0_2.instance.invoke(context, term, s_698.value, grandGrandParent);
																							if (term != null)
																							{
																							term = fst_0_0.instance.invoke(context, term);
																							if (term != null)
																							{
																							// This is the last binding; both success exits leave
																							// the whole names block.
																							if (refAttSchema.value == null)
																							{
																							refAttSchema.value = term;
																							break columnNames;
																							}
																							if (refAttSchema.value == term || refAttSchema.value.match(term))
																							{
																							break columnNames;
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
																						// Reached only when some step above failed: the
																						// block reports with editor_2.const281 like the type
																						// lookup did, and a null from either call ends case
																						// one.
																						term = beforeNamesBlock;
																						IStrategoTerm failedTerm = null;
																						IStrategoTerm frameNames = null;
																						IStrategoTerm reportedTerm = null;
																						failedTerm = term;
																						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																						if (term == null)
																						{
																							break declTypeSubstitution;
																						}
																						frameNames = term;
																						reportedTerm = failedTerm;
																						term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const281, frameNames);
																						if (term == null)
																						{
																							break declTypeSubstitution;
																						}
																					}
																					// Six values are turned into text in a fixed order,
																					// each with its own replacement for editor_2.const6.
																					// The order is declTable, declCol, oldCol,
																					// grandTable, declTable again, then declAttName.
																					// Each result is bound to its own reference for
																					// fragment0.
																					term = beforeColumnNames;
																					beforeDeclTable = term;
																					// A null here means the reporting path went on
																					// without this name, so case one ends.
																					if (declTableName.value != null)
																					{
																					term = declTableName.value;
																					IStrategoTerm beforeConcat1 = term;
																					// Text conversion chain: a list of strings is joined
																					// by concat_strings_0_0; otherwise a string passes
																					// is_string_0_0 unchanged; otherwise an int or a
																					// real is converted. For example, a plain string
																					// fails the first step, is restored from
																					// beforeConcat1 and passes the second. Anything else
																					// reaches the report below.
																					term = concat_strings_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeConcat1;
																					IStrategoTerm beforeIsString1 = term;
																					term = is_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeIsString1;
																					IStrategoTerm beforeIntToString1 = term;
																					term = int_to_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeIntToString1;
																					IStrategoTerm beforeRealToString1 = term;
																					term = real_to_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeRealToString1;
																					IStrategoTerm failedTerm = null;
																					IStrategoTerm callerFrames = null;
																					IStrategoTerm reportedFrames = null;
																					failedTerm = term;
																					// The frame-name list must be a non-empty list,
																					// because its first entry is dropped with tail()
																					// before it is reported.
																					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																					if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
																					{
																					break declTypeSubstitution;
																					}
																					callerFrames = ((IStrategoList) term).tail();
																					reportedFrames = callerFrames;
																					// report_failure_0_2 gets the remaining frames,
																					// editor_2.const282 and the term that could not be
																					// converted. A null result ends case one.
																					term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
																					if (term == null)
																					{
																					break declTypeSubstitution;
																					}
																					}
																					}
																					}
																					}
																					declTableText = term;
																					pattern1 = editor_2.const6;
																					declTableInput = declTableText;
																					// Every occurrence of editor_2.const6 in the table
																					// text is replaced with editor_2.const7; the result
																					// is bound to declTableRef.
																					term = string_replace_0_2.instance.invoke(context, declTableInput, pattern1, editor_2.const7);
																					if (term != null)
																					{
																					if (declTableRef.value == null)
																					{
																					declTableRef.value = term;
																					}
																					else if (declTableRef.value != term && !declTableRef.value.match(term))
																					{
																					break declTypeSubstitution;
																					}
																					term = beforeDeclTable;
																					beforeDeclCol = beforeDeclTable;
																					// declColName is the column of the matching
																					// attribute of the substituted type; it goes through
																					// the same conversion chain.
																					if (declColName.value != null)
																					{
																					term = declColName.value;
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
																					IStrategoTerm callerFrames = null;
																					IStrategoTerm reportedFrames = null;
																					failedTerm = term;
																					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																					if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
																					{
																					break declTypeSubstitution;
																					}
																					callerFrames = ((IStrategoList) term).tail();
																					reportedFrames = callerFrames;
																					term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
																					if (term == null)
																					{
																					break declTypeSubstitution;
																					}
																					}
																					}
																					}
																					}
																					declColText = term;
																					pattern2 = editor_2.const6;
																					declColInput = declColText;
																					// For this column the replacement is
																					// editor_2.const345, and the result goes to
																					// declColRef.
																					term = string_replace_0_2.instance.invoke(context, declColInput, pattern2, editor_2.const345);
																					if (term != null)
																					{
																					if (declColRef.value == null)
																					{
																					declColRef.value = term;
																					}
																					else if (declColRef.value != term && !declColRef.value.match(term))
																					{
																					break declTypeSubstitution;
																					}
																					term = beforeDeclCol;
																					beforeOldCol = beforeDeclCol;
																					// oldColName, the column of the changed attribute,
																					// is converted next.
																					if (oldColName.value != null)
																					{
																					term = oldColName.value;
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
																					IStrategoTerm callerFrames = null;
																					IStrategoTerm reportedFrames = null;
																					failedTerm = term;
																					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																					if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
																					{
																					break declTypeSubstitution;
																					}
																					callerFrames = ((IStrategoList) term).tail();
																					reportedFrames = callerFrames;
																					term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
																					if (term == null)
																					{
																					break declTypeSubstitution;
																					}
																					}
																					}
																					}
																					}
																					oldColText = term;
																					pattern3 = editor_2.const6;
																					oldColInput = oldColText;
																					// The old column text uses editor_2.const346 as the
																					// replacement and is bound to oldColRef.
																					term = string_replace_0_2.instance.invoke(context, oldColInput, pattern3, editor_2.const346);
																					if (term != null)
																					{
																					if (oldColRef.value == null)
																					{
																					oldColRef.value = term;
																					}
																					else if (oldColRef.value != term && !oldColRef.value.match(term))
																					{
																					break declTypeSubstitution;
																					}
																					term = beforeOldCol;
																					beforeGrandTable = beforeOldCol;
																					// grandTableName, the owner's table, is converted
																					// fourth.
																					if (grandTableName.value != null)
																					{
																					term = grandTableName.value;
																					IStrategoTerm beforeConcat4 = term;
																					term = concat_strings_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeConcat4;
																					IStrategoTerm beforeIsString4 = term;
																					term = is_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeIsString4;
																					IStrategoTerm beforeIntToString4 = term;
																					term = int_to_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeIntToString4;
																					IStrategoTerm beforeRealToString4 = term;
																					term = real_to_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeRealToString4;
																					IStrategoTerm failedTerm = null;
																					IStrategoTerm callerFrames = null;
																					IStrategoTerm reportedFrames = null;
																					failedTerm = term;
																					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																					if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
																					{
																					break declTypeSubstitution;
																					}
																					callerFrames = ((IStrategoList) term).tail();
																					reportedFrames = callerFrames;
																					term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
																					if (term == null)
																					{
																					break declTypeSubstitution;
																					}
																					}
																					}
																					}
																					}
																					grandTableText = term;
																					pattern4 = editor_2.const6;
																					grandTableInput = grandTableText;
																					// The owner table text gets editor_2.const347 and is
																					// bound to grandTableRef.
																					term = string_replace_0_2.instance.invoke(context, grandTableInput, pattern4, editor_2.const347);
																					if (term != null)
																					{
																					if (grandTableRef.value == null)
																					{
																					grandTableRef.value = term;
																					}
																					else if (grandTableRef.value != term && !grandTableRef.value.match(term))
																					{
																					break declTypeSubstitution;
																					}
																					term = beforeGrandTable;
																					beforeDeclTable2 = beforeGrandTable;
																					// declTableName is converted a second time, because
																					// the output needs it with a different replacement;
																					// the first result stays in declTableRef.
																					if (declTableName.value != null)
																					{
																					term = declTableName.value;
																					IStrategoTerm beforeConcat5 = term;
																					term = concat_strings_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeConcat5;
																					IStrategoTerm beforeIsString5 = term;
																					term = is_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeIsString5;
																					IStrategoTerm beforeIntToString5 = term;
																					term = int_to_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeIntToString5;
																					IStrategoTerm beforeRealToString5 = term;
																					term = real_to_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeRealToString5;
																					IStrategoTerm failedTerm = null;
																					IStrategoTerm callerFrames = null;
																					IStrategoTerm reportedFrames = null;
																					failedTerm = term;
																					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																					if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
																					{
																					break declTypeSubstitution;
																					}
																					callerFrames = ((IStrategoList) term).tail();
																					reportedFrames = callerFrames;
																					term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
																					if (term == null)
																					{
																					break declTypeSubstitution;
																					}
																					}
																					}
																					}
																					}
																					declTableText2 = term;
																					pattern5 = editor_2.const6;
																					declTableInput2 = declTableText2;
																					// This copy replaces editor_2.const6 with
																					// editor_2.const298 and goes to declTableRef2, so
																					// the two table texts can differ only where const6
																					// occurred.
																					term = string_replace_0_2.instance.invoke(context, declTableInput2, pattern5, editor_2.const298);
																					if (term != null)
																					{
																					if (declTableRef2.value == null)
																					{
																					declTableRef2.value = term;
																					}
																					else if (declTableRef2.value != term && !declTableRef2.value.match(term))
																					{
																					break declTypeSubstitution;
																					}
																					// declAttName needs no null guard: the match of the
																					// chosen attribute bound it before execution could
																					// reach this point.
																					beforeDeclAttName = beforeDeclTable2;
																					term = declAttName;
																					IStrategoTerm beforeConcat6 = term;
																					term = concat_strings_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeConcat6;
																					IStrategoTerm beforeIsString6 = term;
																					term = is_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeIsString6;
																					IStrategoTerm beforeIntToString6 = term;
																					term = int_to_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeIntToString6;
																					IStrategoTerm beforeRealToString6 = term;
																					term = real_to_string_0_0.instance.invoke(context, term);
																					if (term == null)
																					{
																					term = beforeRealToString6;
																					IStrategoTerm failedTerm = null;
																					IStrategoTerm callerFrames = null;
																					IStrategoTerm reportedFrames = null;
																					failedTerm = term;
																					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																					if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
																					{
																					break declTypeSubstitution;
																					}
																					callerFrames = ((IStrategoList) term).tail();
																					reportedFrames = callerFrames;
																					term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
																					if (term == null)
																					{
																					break declTypeSubstitution;
																					}
																					}
																					}
																					}
																					}
																					declAttNameText = term;
																					pattern6 = editor_2.const6;
																					declAttNameInput = declAttNameText;
																					// The attribute name text gets editor_2.const348 and
																					// is bound to declAttNameRef, the last of the six
																					// text references.
																					term = string_replace_0_2.instance.invoke(context, declAttNameInput, pattern6, editor_2.const348);
																					if (term != null)
																					{
																					if (declAttNameRef.value == null)
																					{
																					declAttNameRef.value = term;
																					}
																					else if (declAttNameRef.value != term && !declAttNameRef.value.match(term))
																					{
																					break declTypeSubstitution;
																					}
																					// The Transformation term is restored and bound to
																					// transformationRef; fragment0 receives it both
																					// through that reference and as its input.
																					term = beforeDeclAttName;
																					if (transformationRef.value == null)
																					{
																					transformationRef.value = term;
																					}
																					else if (transformationRef.value != term && !transformationRef.value.match(term))
																					{
																					break declTypeSubstitution;
																					}
																					// builds the statement parts from the names bound above
																					mmt2sql_0_1_fragment_0 fragment0 = new mmt2sql_0_1_fragment_0();
																					// Each fragment0 field must receive the right
																					// reference. All of them are TermReference, so
																					// swapping two lines would compile but hand
																					// fragment0 one name where it expects another.
																					fragment0.m_476 = sharedRefC;
																					fragment0.n_476 = sharedRefD;
																					fragment0.k_476 = sharedRefA;
																					fragment0.l_476 = sharedRefB;
																					fragment0.p_481 = transformationRef;
																					fragment0.p_473 = newAttSchema;
																					fragment0.t_473 = declTableName;
																					fragment0.z_473 = declColName;
																					fragment0.v_473 = oldColName;
																					fragment0.u_473 = grandTableName;
																					fragment0.r_473 = newColName;
																					fragment0.f_474 = refAttSchema;
																					fragment0.q_480 = declTableRef;
																					fragment0.r_480 = declColRef;
																					fragment0.s_480 = oldColRef;
																					fragment0.t_480 = grandTableRef;
																					fragment0.u_480 = declTableRef2;
																					fragment0.v_480 = declAttNameRef;
																					fragment0.w_480 = sharedRefE;
																					// The result of fragment0 is given to
																					// concat_strings_0_0, so case one succeeds only if
																					// fragment0 yields a list of strings.
																					term = fragment0.invoke(context, term);
																					if (term != null)
																					{
																					term = concat_strings_0_0.instance.invoke(context, term);
																					if (term != null)
																					{
																					// The joined string's annotations are replaced with
																					// editor_2.constNil0 before it is returned as the
																					// result of case one.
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
		// Every failed path of case one arrives here. fallbackTerm is the value each later case
		// returns to, and constructor is read once; it is null for a non-application, so both
		// remaining cases are skipped.
		term = originalTerm;
		IStrategoTerm fallbackTerm = term;
		IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
		// Transformation(location, Removal())
		if (constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm removedLocation = null;
			IStrategoTerm removedAtt = null;
			IStrategoTerm removedColName = null;
			IStrategoTerm removedOwner = null;
			IStrategoTerm removedTableName = null;
			IStrategoTerm removalTerm = null;
			IStrategoTerm removalTermCopy = null;
			IStrategoTerm removedTableText = null;
			IStrategoTerm removalTermCopy2 = null;
			IStrategoTerm removalPattern1 = null;
			IStrategoTerm removedTableNameText = null;
			IStrategoTerm removedTableInput = null;
			IStrategoTerm removalPattern2 = null;
			IStrategoTerm removedColText = null;
			IStrategoTerm removedColInput = null;
			// Both children are read before the change is checked; that is possible because the
			// constructor test above already confirmed a Transformation.
			removedLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			removal:
			{
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) change).getConstructor())
				{
					// removalTerm keeps the input while the lookups overwrite term.
					removalTerm = term;
					if (s_698.value != null)
					{
						// The term found at the location itself must be an Att whose first child
						// is a Name. The name inside is not bound; only the shape is checked.
						term = get$Location_0_1.instance.invoke(context, s_698.value, removedLocation);
						if (term != null)
						{
							removedAtt = term;
							if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
							{
								IStrategoTerm removedAttName = term.getSubterm(0);
								if (removedAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) removedAttName).getConstructor()
										&& s_698.value != null)
								{
									// The grandparent of the location is the owner whose table
									// holds the removed column.
									term = get$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, removedLocation);
									if (term != null)
									{
										removedOwner = term;
										term = removalTerm;
										removalTermCopy = removalTerm;
										IStrategoTerm beforeNames = term;
										// col$Name_0_1 runs before the names block, and the block
										// tests its result first, so a null column name goes
										// straight to the report.
										term = col$Name_0_1.instance.invoke(context, removedAtt, s_698.value);
										removalNames:
										{
											if (term != null)
											{
												removedColName = term;
												term = table$Name_0_1.instance.invoke(context, removedOwner, s_698.value);
												if (term != null)
												{
													removedTableName = term;
													// Both names are bound, so the report is skipped.
													break removalNames;
												}
											}
											// The report uses the saved Transformation term and
											// editor_2.const281; a null from either call abandons
											// the removal case.
											term = beforeNames;
											IStrategoTerm failedTerm = null;
											IStrategoTerm frameNames = null;
											IStrategoTerm reportedTerm = null;
											failedTerm = term;
											term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
											if (term == null)
											{
												break removal;
											}
											frameNames = term;
											reportedTerm = failedTerm;
											term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const281, frameNames);
											if (term == null)
											{
												break removal;
											}
										}
										term = removalTermCopy;
										removalTermCopy2 = term;
										// A continued report path can leave removedTableName null,
										// which ends the case.
										if (removedTableName != null)
										{
										term = removedTableName;
										IStrategoTerm beforeConcat1 = term;
										term = concat_strings_0_0.instance.invoke(context, term);
										if (term == null)
										{
										term = beforeConcat1;
										IStrategoTerm beforeIsString1 = term;
										term = is_string_0_0.instance.invoke(context, term);
										if (term == null)
										{
										term = beforeIsString1;
										IStrategoTerm beforeIntToString1 = term;
										term = int_to_string_0_0.instance.invoke(context, term);
										if (term == null)
										{
										term = beforeIntToString1;
										IStrategoTerm beforeRealToString1 = term;
										term = real_to_string_0_0.instance.invoke(context, term);
										if (term == null)
										{
										term = beforeRealToString1;
										IStrategoTerm failedTerm = null;
										IStrategoTerm callerFrames = null;
										IStrategoTerm reportedFrames = null;
										failedTerm = term;
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
										if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
										{
										break removal;
										}
										callerFrames = ((IStrategoList) term).tail();
										reportedFrames = callerFrames;
										term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
										if (term == null)
										{
										break removal;
										}
										}
										}
										}
										}
										removedTableNameText = term;
										removalPattern1 = editor_2.const6;
										removedTableInput = removedTableNameText;
										// The removed table's text has editor_2.const6 replaced by
										// editor_2.const289, the same replacement used for the
										// owner table in case three.
										term = string_replace_0_2.instance.invoke(context, removedTableInput, removalPattern1, editor_2.const289);
										if (term != null)
										{
										removedTableText = term;
										term = removalTermCopy2;
										// The column name goes through the same conversion chain
										// as the table name, with failures ending this case.
										if (removedColName != null)
										{
										term = removedColName;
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
										IStrategoTerm callerFrames = null;
										IStrategoTerm reportedFrames = null;
										failedTerm = term;
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
										if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
										{
										break removal;
										}
										callerFrames = ((IStrategoList) term).tail();
										reportedFrames = callerFrames;
										term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
										if (term == null)
										{
										break removal;
										}
										}
										}
										}
										}
										removedColText = term;
										removalPattern2 = editor_2.const6;
										removedColInput = removedColText;
										// The removed column's text uses editor_2.const347.
										term = string_replace_0_2.instance.invoke(context, removedColInput, removalPattern2, editor_2.const347);
										if (term != null)
										{
										// The output is built as the list [const303, table text,
										// const349, column text] followed by the elements of
										// editor_2.constCons19, then joined. For pieces p, t, q, c
										// and a tail [r], the result is the single string p t q c
										// r with nothing inserted between them.
										term = termFactory.makeListCons(editor_2.const303, termFactory.makeListCons(removedTableText, termFactory.makeListCons(editor_2.const349, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19))));
										term = concat_strings_0_0.instance.invoke(context, term);
										if (term != null)
										{
										// As in case one, annotations are replaced with
										// editor_2.constNil0.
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
			// A failed removal restores the input so the third case sees the original term.
			term = fallbackTerm;
		}
		// Transformation(location, Substitution(newAttName)) on a single-valued attribute
		if (constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm parentName = null;
			IStrategoTerm substLocation = null;
			IStrategoTerm ownerTableName = null;
			IStrategoTerm parentAtt = null;
			IStrategoTerm parentColName = null;
			IStrategoTerm owner = null;
			IStrategoTerm newAttName = null;
			IStrategoTerm parentAttType = null;
			IStrategoTerm parentAttAnnos = null;
			IStrategoTerm newColSchema = null;
			IStrategoTerm substTerm = null;
			IStrategoTerm parentAttCopy = null;
			IStrategoTerm substTermCopy = null;
			IStrategoTerm ownerTableText = null;
			IStrategoTerm substTermCopy2 = null;
			IStrategoTerm substPattern1 = null;
			IStrategoTerm ownerTableNameText = null;
			IStrategoTerm ownerTableInput = null;
			IStrategoTerm parentColText = null;
			IStrategoTerm substTermCopy3 = null;
			IStrategoTerm substPattern2 = null;
			IStrategoTerm parentColNameText = null;
			IStrategoTerm parentColInput = null;
			IStrategoTerm substPattern3 = null;
			IStrategoTerm newColSchemaText = null;
			IStrategoTerm newColSchemaInput = null;
			// Case three reads the same two children of the Transformation, now expecting a
			// Substitution.
			substLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			substitution:
			{
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor())
				{
					// newAttName is whatever the Substitution carries. A DeclType substitution
					// reaches this point only when case one failed, and newAttName then holds the
					// whole DeclType term.
					newAttName = change.getSubterm(0);
					substTerm = term;
					if (s_698.value != null)
					{
						// The term at the parent of the location must be Name(parentName); the
						// substituted value sits inside a name.
						term = get$Parent$Location_0_1.instance.invoke(context, s_698.value, substLocation);
						if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor())
						{
							parentName = term.getSubterm(0);
							if (s_698.value != null)
							{
								// The grandparent must be an Att whose own name equals parentName,
								// tested by identity first and then by match(). In other words,
								// the Name found at the parent location is the attribute's name,
								// not a name elsewhere in it.
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, substLocation);
								if (term != null)
								{
									parentAtt = term;
									if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
									{
										IStrategoTerm parentAttName = term.getSubterm(0);
										if (parentAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) parentAttName).getConstructor()
												&& (parentAttName.getSubterm(0) == parentName || parentName.match(parentAttName.getSubterm(0))))
										{
											parentAttType = term.getSubterm(1);
											parentAttAnnos = term.getSubterm(2);
											parentAttCopy = parentAtt;
											// The attribute's annotation looked up with
											// editor_2.const152 must be MaxCard with the int 1.
											// For example, MaxCard(1) passes, while MaxCard(2), a
											// non-int argument or a missing annotation ends case
											// three.
											term = get$Att$Ann_0_1.instance.invoke(context, parentAttCopy, editor_2.const152);
											if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl) term).getConstructor())
											{
												IStrategoTerm maxCard = term.getSubterm(0);
												if (maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) maxCard).intValue() && s_698.value != null)
												{
													// Four levels above the location is the owner; both
													// the table name and the new column's schema are
													// computed in its context.
													term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, s_698.value, substLocation);
													if (term != null)
													{
														owner = term;
														term = substTerm;
														substTermCopy = substTerm;
														IStrategoTerm beforeNames = term;
														// table$Name_0_1 runs before the names block, which
														// checks its result first.
														term = table$Name_0_1.instance.invoke(context, owner, s_698.value);
														substitutionNames:
														{
															if (term != null)
															{
																ownerTableName = term;
																term = col$Name_0_1.instance.invoke(context, parentAtt, s_698.value);
																if (term != null)
																{
																	parentColName = term;
																	// The renamed attribute keeps the original type and
																	// annotations, and only its name becomes newAttName.
																	// Its schema, through fst_0_0, becomes newColSchema,
																	// while parentColName is still taken from the
																	// attribute as it was.
																	term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newAttName}), parentAttType, parentAttAnnos});
																	term = m3$Component2schema_0_2.instance.invoke(context, term, s_698.value, owner);
																	if (term != null)
																	{
																		term = fst_0_0.instance.invoke(context, term);
																		if (term != null)
																		{
																			newColSchema = term;
																			break substitutionNames;
																		}
																	}
																}
															}
															// Any failed name step reports with
															// editor_2.const281; a null from either call ends
															// case three.
															term = beforeNames;
															IStrategoTerm failedTerm = null;
															IStrategoTerm frameNames = null;
															IStrategoTerm reportedTerm = null;
															failedTerm = term;
															term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
															if (term == null)
															{
																break substitution;
															}
															frameNames = term;
															reportedTerm = failedTerm;
															term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const281, frameNames);
															if (term == null)
															{
																break substitution;
															}
														}
														term = substTermCopy;
														substTermCopy2 = term;
														// A continued report path can leave these names
														// null, and each guard then ends the case.
														if (ownerTableName != null)
														{
														term = ownerTableName;
														IStrategoTerm beforeConcat1 = term;
														term = concat_strings_0_0.instance.invoke(context, term);
														if (term == null)
														{
														term = beforeConcat1;
														IStrategoTerm beforeIsString1 = term;
														term = is_string_0_0.instance.invoke(context, term);
														if (term == null)
														{
														term = beforeIsString1;
														IStrategoTerm beforeIntToString1 = term;
														term = int_to_string_0_0.instance.invoke(context, term);
														if (term == null)
														{
														term = beforeIntToString1;
														IStrategoTerm beforeRealToString1 = term;
														term = real_to_string_0_0.instance.invoke(context, term);
														if (term == null)
														{
														term = beforeRealToString1;
														IStrategoTerm failedTerm = null;
														IStrategoTerm callerFrames = null;
														IStrategoTerm reportedFrames = null;
														failedTerm = term;
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
														{
														break substitution;
														}
														callerFrames = ((IStrategoList) term).tail();
														reportedFrames = callerFrames;
														term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
														if (term == null)
														{
														break substitution;
														}
														}
														}
														}
														}
														ownerTableNameText = term;
														substPattern1 = editor_2.const6;
														ownerTableInput = ownerTableNameText;
														// The owner table text replaces editor_2.const6 with
														// editor_2.const289.
														term = string_replace_0_2.instance.invoke(context, ownerTableInput, substPattern1, editor_2.const289);
														if (term != null)
														{
														ownerTableText = term;
														term = substTermCopy2;
														substTermCopy3 = substTermCopy2;
														if (parentColName != null)
														{
														term = parentColName;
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
														IStrategoTerm callerFrames = null;
														IStrategoTerm reportedFrames = null;
														failedTerm = term;
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
														{
														break substitution;
														}
														callerFrames = ((IStrategoList) term).tail();
														reportedFrames = callerFrames;
														term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
														if (term == null)
														{
														break substitution;
														}
														}
														}
														}
														}
														parentColNameText = term;
														substPattern2 = editor_2.const6;
														parentColInput = parentColNameText;
														// The old column text uses editor_2.const313.
														term = string_replace_0_2.instance.invoke(context, parentColInput, substPattern2, editor_2.const313);
														if (term != null)
														{
														parentColText = term;
														term = substTermCopy3;
														if (newColSchema != null)
														{
														term = newColSchema;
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
														IStrategoTerm callerFrames = null;
														IStrategoTerm reportedFrames = null;
														failedTerm = term;
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
														{
														break substitution;
														}
														callerFrames = ((IStrategoList) term).tail();
														reportedFrames = callerFrames;
														term = report_failure_0_2.instance.invoke(context, reportedFrames, editor_2.const282, failedTerm);
														if (term == null)
														{
														break substitution;
														}
														}
														}
														}
														}
														newColSchemaText = term;
														substPattern3 = editor_2.const6;
														newColSchemaInput = newColSchemaText;
														// The new column schema text uses editor_2.const297.
														term = string_replace_0_2.instance.invoke(context, newColSchemaInput, substPattern3, editor_2.const297);
														if (term != null)
														{
														// Six pieces are followed by the elements of
														// editor_2.constCons19: const303, owner table,
														// const314, old column, const90 and new schema. For
														// pieces a to f and a tail [g], the joined result is
														// abcdefg.
														term = termFactory.makeListCons(editor_2.const303, termFactory.makeListCons(ownerTableText, termFactory.makeListCons(editor_2.const314, termFactory.makeListCons(parentColText, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19))))));
														term = concat_strings_0_0.instance.invoke(context, term);
														if (term != null)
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
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// A failed renaming restores the input before the last fallback.
			term = fallbackTerm;
		}
		// none of the cases above applied: try the remaining ones
		mmt2sql_0_1_fragment_1 fragment1 = new mmt2sql_0_1_fragment_1();
		// fragment1 receives the same reference object, not a copy, so it sees the same model term
		// as the cases above.
		fragment1.schemaRef = s_698;
		// term equals the original input here, because every case that did not return reset it.
		term = fragment1.invoke(context, term);
		// A null from fragment1 is passed on as failure of this strategy.
		if (term == null)
		{
			return null;
		}
		return term;
	}
}
