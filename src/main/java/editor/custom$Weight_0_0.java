/*
 * Computes a weight for a Transformation whose second argument is Removal of a Type node, and
 * returns null for any other term. It takes the weight default$Weight_0_0 gives the whole term and
 * scales it by const477 through mul_0_0. It then multiplies that by the result of power_0_1 on the
 * relative-smallness value of the inner Type node, with const478 as the term argument. A null from
 * any step abandons the attempt.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
IStrategoTerm d_564 = null, k_564 = null, a_564 = null, c_564 = null, t_563 = null, s_563 = null;
ITermFactory termFactory = context.getFactory();
context.push("customWeight_0_0");
// at0_664 keeps the input so that the second attempt can restart from it after term has been
// overwritten by intermediate results.
IStrategoTerm at0_664 = term;
if(term.getTermType() == IStrategoTerm.APPL &&
editor.editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
{
transConstructorMatch:
{if((term.getSubterm(1)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consRemoval_1 != ((IStrategoAppl) term.getSubterm(1)).getConstructor()) {break transConstructorMatch;}
c_564 = term.getSubterm(1).getSubterm(0);
if(c_564.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consType_3 != ((IStrategoAppl) c_564).getConstructor()) {break transConstructorMatch;}
// default$Weight_0_0 receives the whole Transformation, not the Type node; for this Removal shape
// its matching clause also applies so$How$Small$Is$This$Node$Relatively_0_0 to the Type node.
term = default$Weight_0_0.instance.invoke(context, term);
if(term == null) {break transConstructorMatch;}
term = termFactory.makeTuple(term, editor.editor_2.const477); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConstructorMatch;}
d_564 = term;
term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, c_564);
if(term == null) {break transConstructorMatch;}
k_564 = term;
term = power_0_1.instance.invoke(context, k_564, editor.editor_2.const478);
if(term == null) {break transConstructorMatch;}
// With default weight w and power result p, mul_0_0 on this pair gives (w × const477) × p.
term = termFactory.makeTuple(d_564, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConstructorMatch;}

context.popOnSuccess(); return term;
}
term = at0_664;

// the same clause is tried a second time before giving up
transConstructorMatch:
{if((term.getSubterm(1)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consRemoval_1 != ((IStrategoAppl) term.getSubterm(1)).getConstructor()) {break transConstructorMatch;}
s_563 = term.getSubterm(1).getSubterm(0);
if(s_563.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consType_3 != ((IStrategoAppl) s_563).getConstructor()) {break transConstructorMatch;}
term = default$Weight_0_0.instance.invoke(context, term);
if(term == null) {break transConstructorMatch;}
term = termFactory.makeTuple(term, editor.editor_2.const477); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConstructorMatch;}
t_563 = term;
term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, s_563);
if(term == null) {break transConstructorMatch;}
a_564 = term;
term = power_0_1.instance.invoke(context, a_564, editor.editor_2.const478);
if(term == null) {break transConstructorMatch;}
term = termFactory.makeTuple(t_563, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConstructorMatch;}

context.popOnSuccess(); return term;
}
}

// Reached when the term is not a Transformation or both attempts fail; it pops the frame pushed on
// entry.
context.popOnFailure(); return null; }}
