/*
 * Desugars a term with a top-down pass of lifted729, then a bottom-up pass of lifted731, and
 * checks the outcome with all$Glob$Trans$Desugared_0_0. A failed check only triggers err_0_1 with
 * const153.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy 
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
IStrategoTerm e_340 = null, g_340 = null;

context.push("desugarMmt_0_0");
term = topdown_1_0.instance.invoke(context, term, lifted729.instance);
if(term == null) {context.popOnFailure(); return null;}
term = bottomup_1_0.instance.invoke(context, term, lifted731.instance);
if(term == null) {context.popOnFailure(); return null;}
e_340 = term;

// check the desugared result; on failure report an error instead
term = all$Glob$Trans$Desugared_0_0.instance.invoke(context, term);
if(term == null) {term = e_340;
g_340 = term;
term = err_0_1.instance.invoke(context, g_340, editor.editor_2.const153);
if(term == null) {context.popOnFailure(); return null;}
}

// Returns the desugared term e_340 whether or not the check passed, discarding the check's own
// output.
term = e_340;
context.popOnSuccess(); return term; }}
