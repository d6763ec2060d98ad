/*
 * Resolves an attribute path against the model p_696 and returns an annotation of the resolved
 * entry. A path with a single entity step is looked up with get$Type_0_1. A path with an entity
 * step followed by an attribute step is looked up with get$Att_0_2. In both cases get_anno_0_1
 * with const164 is applied to the lookup result, and its output is returned. Paths of any other
 * shape, or lookups that fail, return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar_m3_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_696) { 
IStrategoTerm n_370 = null, u_370 = null, y_370 = null, o_370 = null, s_370 = null;

context.push("desugar_m3_apath_0_1");
// at0_676 lets the second clause start from the original path, because the first clause replaces
// term with the name u before it may fail.
IStrategoTerm at0_676 = term;
typeModUse:
{
if(term.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) {break typeModUse;}
// APath(AbbrEntityStep(Name(u)))
if((term.getSubterm(0)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consAbbrEntityStep_1 != ((IStrategoAppl) term.getSubterm(0)).getConstructor()) {break typeModUse;}
if(term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consName_1 != ((IStrategoAppl) term.getSubterm(0).getSubterm(0)).getConstructor()) {break typeModUse;}
u_370 = term.getSubterm(0).getSubterm(0).getSubterm(0);
term = u_370;
// The model p_696 is the subject and the entity name u is the term argument.
term = get$Type_0_1.instance.invoke(context, p_696, term);
if(term == null) {break typeModUse;}
y_370 = term;
// If get_anno_0_1 fails, the second clause is tried but cannot match, because it needs a Step
// where this clause found an AbbrEntityStep.
term = editor.editor_2.const164; 
term = get_anno_0_1.instance.invoke(context, y_370, term);
if(term == null) {break typeModUse;}

context.popOnSuccess(); return term;
}
term = at0_676;
typeModAttUse:
{
if(term.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) {break typeModAttUse;}
// APath(Step(AbbrEntityStep(Name(n)), AbbrAttStep(Name(o))))
if((term.getSubterm(0)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consStep_2 != ((IStrategoAppl) term.getSubterm(0)).getConstructor()) {break typeModAttUse;}
if(term.getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consAbbrEntityStep_1 != ((IStrategoAppl) term.getSubterm(0).getSubterm(0)).getConstructor()) {break typeModAttUse;}
if(term.getSubterm(0).getSubterm(0).getSubterm(0).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consName_1 != ((IStrategoAppl) term.getSubterm(0).getSubterm(0).getSubterm(0)).getConstructor()) {break typeModAttUse;}
n_370 = term.getSubterm(0).getSubterm(0).getSubterm(0).getSubterm(0);
if(term.getSubterm(0).getSubterm(1).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consAbbrAttStep_1 != ((IStrategoAppl) term.getSubterm(0).getSubterm(1)).getConstructor()) {break typeModAttUse;}
if(term.getSubterm(0).getSubterm(1).getSubterm(0).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consName_1 != ((IStrategoAppl) term.getSubterm(0).getSubterm(1).getSubterm(0)).getConstructor()) {break typeModAttUse;}
o_370 = term.getSubterm(0).getSubterm(1).getSubterm(0).getSubterm(0);
term = o_370;
// The model p_696 is the subject, and the entity name n and the attribute name o are the term
// arguments.
term = get$Att_0_2.instance.invoke(context, p_696, n_370, term);
if(term == null) {break typeModAttUse;}
s_370 = term;
term = editor.editor_2.const164; 
term = get_anno_0_1.instance.invoke(context, s_370, term);
if(term == null) {break typeModAttUse;}

context.popOnSuccess(); return term;
}

// Reached when neither clause matches or a lookup fails; a two-step path whose first step is not
// an entity step also ends here.
context.popOnFailure(); return null;
}}
