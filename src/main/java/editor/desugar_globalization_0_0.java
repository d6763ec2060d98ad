/*
 * Handles only Globalization(m, n) terms and fails at once on anything else; it globalizes the
 * body n, passing m as the term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{ 
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
IStrategoTerm n_340 = null, m_340 = null, p_340 = null;

context.push("desugar_globalization_0_0");
if(term.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consGlobalization_2 != ((IStrategoAppl)term).getConstructor())
{context.popOnFailure(); return null;}
m_340 = term.getSubterm(0);
n_340 = term.getSubterm(1);

term = n_340;
term = globalize_0_1.instance.invoke(context, term, m_340);
// On failure the result becomes whatever err_0_1 yields for n with const154, and the whole
// strategy fails only if err_0_1 also fails.
if(term == null) {
// report an error on the body instead
term = n_340;
p_340 = term;
term = err_0_1.instance.invoke(context, p_340, editor.editor_2.const154);
if(term == null) {context.popOnFailure(); return null;}
}
context.popOnSuccess(); return term; }}
