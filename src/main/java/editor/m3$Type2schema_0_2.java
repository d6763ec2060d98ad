/*
 * Translates a type term into a schema value by trying alternatives in a fixed order and returning
 * the first that succeeds. PrimType terms are matched on the string inside their Name subterm.
 * Some names map to fixed constants, and some are rewritten to another PrimType constant and
 * re-run through this same strategy. String and Text build a string from a collation that
 * m3$Collation2schema derives from z_698. A DeclType yields one constant. Each failed alternative
 * restores the input before the next is tried, and the call returns null when none applies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy
{ 
  /**
   * Shared instance for callers; invoke keeps all its working values in locals, so one instance
   * serves every call.
   */
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  
	/**
	 * Returns the schema value for term, or null on failure; y_698 and z_698 are passed unchanged
	 * into every recursive call, and z_698 is also read by the String and Text alternatives.
	 */
	@SuppressWarnings("all")
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_698, IStrategoTerm z_698) {
		ITermFactory termFactory = context.getFactory();
		// Pushes this strategy's frame for stack traces; each of the two exits below pairs it with
		// exactly one popOnSuccess or popOnFailure.
		context.push("m3Type2schema_0_2");
		// Original input, put back into term after each failed alternative so the next one sees
		// the unmodified term.
		IStrategoTerm t_530 = term;
		// A term that is not an application gets a null constructor, which matches no alternative
		// and falls through to failure at the DeclType check.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		// An alternative that completes jumps out with break success, leaving its result in term.
		success: {
			// String alternative: requires PrimType(Name("String")) and combines an annotation
			// value with a collation.
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm c_530 = null;
				IStrategoTerm d_530 = null;
				IStrategoTerm g_530 = null;
				IStrategoTerm l_530 = null;
				IStrategoTerm m_530 = null;
				IStrategoTerm nameTerm = term.getSubterm(0);
				// The do/while(false) lets break abandon this alternative at any failed check,
				// after which the line following the loop restores term.
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"String".equals(((IStrategoString)nameString).stringValue())) break;
					g_530 = term;
					IStrategoTerm saved_term_530 = term;
					term = z_698;
					IStrategoTerm i_530 = null;
					i_530 = term;
					// Looks up the annotation keyed by const426 on z_698; if the lookup fails the
					// default const427 is used, so c_530 is non-null from here on.
					term = get$Att$Ann$Value_0_1.instance.invoke(context, i_530, editor_2.const426);
					if(term == null) { term = editor_2.const427; }
					c_530 = term;
					// The collation is computed from z_698 alone, not from the PrimType term.
					term = m3$Collation2schema_0_0.instance.invoke(context, z_698);
					// When no collation is found, the failure is reported with const428 and the
					// current stack frame names; d_530 stays null, so the alternative then fails
					// at the d_530 check whatever the report returns.
					if(term == null) {
						term = saved_term_530;
						IStrategoTerm e_530 = null;
						IStrategoTerm f_530 = null;
						IStrategoTerm k_530 = null;
						e_530 = term;
						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
						if(term == null) break;
						f_530 = term;
						k_530 = e_530;
						term = report_with_failure_0_2.instance.invoke(context, k_530, editor_2.const428, f_530);
						if(term == null) break;
					} else {
						d_530 = term;
					}
					term = g_530;
					m_530 = g_530;
					if(c_530 != null) {
						// try(int-to-string) turns an integer annotation into its decimal text,
						// e.g. 255 becomes "255", and leaves any other value unchanged.
						term = try_1_0.instance.invoke(context, c_530, int_to_string_0_0.instance);
						if(term != null) {
							l_530 = term;
							term = m_530;
							if(d_530 != null) {
								// Joins const431, the annotation text, const430, the collation and
								// then the fixed tail constCons78 into one string.
								term = termFactory.makeListCons(editor_2.const431,
										termFactory.makeListCons(l_530,
										termFactory.makeListCons(editor_2.const430,
										termFactory.makeListCons(d_530, (IStrategoList)editor_2.constCons78))));
								term = concat_strings_0_0.instance.invoke(context, term);
								if(term == null) break;
							} else break;
						} else break;
					} else break;
					break success;
				} while(false);
				term = t_530;
			}
			// Email, Secret and URL each re-run this strategy on constPrimType2 with the same
			// arguments and return that call's result; if it fails, the next alternative is tried.
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"Email".equals(((IStrategoString)nameString).stringValue())) break;
					term = invoke(context, editor_2.constPrimType2, y_698, z_698);
					if(term == null) break;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"Secret".equals(((IStrategoString)nameString).stringValue())) break;
					term = invoke(context, editor_2.constPrimType2, y_698, z_698);
					if(term == null) break;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"URL".equals(((IStrategoString)nameString).stringValue())) break;
					term = invoke(context, editor_2.constPrimType2, y_698, z_698);
					if(term == null) break;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"Bool".equals(((IStrategoString)nameString).stringValue())) break;
					// Bool maps directly to const432 without reading z_698.
					term = editor_2.const432;
					break success;
				} while(false);
				term = t_530;
			}
			// Text alternative: like String but without the annotation, producing const433
			// followed by the collation; a missing collation is reported the same way and makes
			// this alternative fail.
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm k_529 = null;
				IStrategoTerm n_529 = null;
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"Text".equals(((IStrategoString)nameString).stringValue())) break;
					n_529 = term;
					IStrategoTerm saved_term_529 = term;
					term = m3$Collation2schema_0_0.instance.invoke(context, z_698);
					if(term == null) {
						term = saved_term_529;
						IStrategoTerm l_529 = null;
						IStrategoTerm m_529 = null;
						IStrategoTerm p_529 = null;
						l_529 = term;
						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
						if(term == null) break;
						m_529 = term;
						p_529 = l_529;
						term = report_with_failure_0_2.instance.invoke(context, p_529, editor_2.const428, m_529);
						if(term == null) break;
					} else {
						k_529 = term;
					}
					term = n_529;
					if(k_529 != null) {
						term = termFactory.makeListCons(editor_2.const433,
								termFactory.makeListCons(k_529, (IStrategoList)editor_2.constNil0));
						term = concat_strings_0_0.instance.invoke(context, term);
						if(term == null) break;
					} else break;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"WikiText".equals(((IStrategoString)nameString).stringValue())) break;
					// WikiText is rewritten to constPrimType3 and evaluated again.
					term = invoke(context, editor_2.constPrimType3, y_698, z_698);
					if(term == null) break;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"DateTime".equals(((IStrategoString)nameString).stringValue())) break;
					// DateTime, Date and Int each map to their own fixed constant.
					term = editor_2.const435;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"Date".equals(((IStrategoString)nameString).stringValue())) break;
					term = editor_2.const436;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"Int".equals(((IStrategoString)nameString).stringValue())) break;
					term = editor_2.const437;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"Num".equals(((IStrategoString)nameString).stringValue())) break;
					// Num is rewritten to constPrimType1 and evaluated again.
					term = invoke(context, editor_2.constPrimType1, y_698, z_698);
					if(term == null) break;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"Image".equals(((IStrategoString)nameString).stringValue())) break;
					// Image and File both yield const438, so they produce the same schema value.
					term = editor_2.const438;
					break success;
				} while(false);
				term = t_530;
			}
			if(cons == editor_2._consPrimType_1) {
				IStrategoTerm nameTerm = term.getSubterm(0);
				do {
					if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) break;
					IStrategoTerm nameString = nameTerm.getSubterm(0);
					if(nameString.getTermType() != IStrategoTerm.STRING || !"File".equals(((IStrategoString)nameString).stringValue())) break;
					term = editor_2.const438;
					break success;
				} while(false);
				term = t_530;
			}
			// Reached when every PrimType alternative failed or the term had another constructor.
			// Only DeclType succeeds here, with const439 regardless of its subterms, so a PrimType
			// with an unlisted name fails.
			if(cons != editor_2._consDeclType_1) {
				context.popOnFailure();
				return null;
			}
			term = editor_2.const439;
		}
		context.popOnSuccess();
		return term;
		
	}
}
