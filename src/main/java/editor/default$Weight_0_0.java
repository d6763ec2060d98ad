/*
 * Gives a weight for a list or for a Transformation whose second argument is Removal, Addition or
 * Substitution, trying clauses in order and keeping the first result. Empty lists give const485,
 * and a non-empty list multiplies weight_0_0 of its head by compute$Weight_0_0 of its tail. Each
 * Transformation case multiplies a fixed constant by power_0_1 applied to the relative-smallness
 * value of the wrapped node. Successful clauses break out of transformation_clauses to a single
 * popOnSuccess, while a failure in the last clause pops and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
IStrategoTerm n_571 = null, j_571 = null, t_571 = null, p_571 = null, z_571 = null, v_571 = null, y_572 = null, z_572 = null, h_572 = null, l_572 = null, t_572 = null, x_572 = null, n_572 = null, r_572 = null, a_573 = null, a_572 = null, b_572 = null, c_572 = null;
ITermFactory termFactory = context.getFactory();
context.push("defaultWeight_0_0");
transformation_clauses:
{
// The empty list is checked first and maps straight to const485 without recursion; the cons clause
// below rejects empty lists anyway.
if(term.getTermType() == IStrategoTerm.LIST &&
((IStrategoList)term).isEmpty())
{
term = editor.editor_2.const485;
break transformation_clauses;
}

// at0_670 holds the input so each failed clause can restore term, because every clause overwrites
// it with intermediate results before it may fail.
IStrategoTerm at0_670 = term;
transConsMatch:
{if(term.getTermType() != IStrategoTerm.LIST ||
((IStrategoList)term).isEmpty()) {break transConsMatch;}
y_572 = ((IStrategoList)term).head();
z_572 = ((IStrategoList)term).tail();
// Example: for a list [a, b] the result is weight_0_0(a) × compute$Weight_0_0([b]). If either call
// fails, control moves on to the Transformation clauses, which reject lists.
term = weight_0_0.instance.invoke(context, y_572);
if(term == null) {break transConsMatch;}
a_573 = term;
term = compute$Weight_0_0.instance.invoke(context, z_572);
if(term == null) {break transConsMatch;}
term = termFactory.makeTuple(a_573, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConsMatch;}

break transformation_clauses;
}
term = at0_670;

transConsMatch:
{if(term.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) {break transConsMatch;}
// Removal case: const487 × power_0_1(smallness(t), const486). The constructor tests make the three
// Transformation cases exclusive, so their order does not change the result.
if((term.getSubterm(1)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consRemoval_1 != ((IStrategoAppl) term.getSubterm(1)).getConstructor()) {break transConsMatch;}
t_572 = term.getSubterm(1).getSubterm(0);
term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, t_572);
if(term == null) {break transConsMatch;}
x_572 = term;
term = power_0_1.instance.invoke(context, x_572, editor.editor_2.const486);
if(term == null) {break transConsMatch;}
term = termFactory.makeTuple(editor.editor_2.const487, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConsMatch;}

break transformation_clauses;
}
term = at0_670;

transConsMatch:
{if(term.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) {break transConsMatch;}
if((term.getSubterm(1)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consAddition_1 != ((IStrategoAppl) term.getSubterm(1)).getConstructor()) {break transConsMatch;}
n_572 = term.getSubterm(1).getSubterm(0);
term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, n_572);
if(term == null) {break transConsMatch;}
r_572 = term;
// Addition passes the same power_0_1 argument const486 as Removal and differs only in its factor
// const488.
term = power_0_1.instance.invoke(context, r_572, editor.editor_2.const486);
if(term == null) {break transConsMatch;}
term = termFactory.makeTuple(editor.editor_2.const488, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConsMatch;}

break transformation_clauses;
}
term = at0_670;

transConsMatch:
{if(term.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) {break transConsMatch;}
if((term.getSubterm(1)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consSubstitution_1 != ((IStrategoAppl) term.getSubterm(1)).getConstructor()) {break transConsMatch;}
h_572 = term.getSubterm(1).getSubterm(0);
term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, h_572);
if(term == null) {break transConsMatch;}
l_572 = term;
// Substitution is the only case that uses const489 for power_0_1 and const490 as its factor.
term = power_0_1.instance.invoke(context, l_572, editor.editor_2.const489);
if(term == null) {break transConsMatch;}
term = termFactory.makeTuple(editor.editor_2.const490, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConsMatch;}

break transformation_clauses;
}
term = at0_670;

// all clauses are tried a second time before giving up
if(term.getTermType() == IStrategoTerm.LIST &&
((IStrategoList)term).isEmpty())
{
term = editor.editor_2.const485;
break transformation_clauses;
}

// at0_666 captures the same input as at0_670, because term was just restored from it.
IStrategoTerm at0_666 = term;
transConsMatch:
{if(term.getTermType() != IStrategoTerm.LIST ||
((IStrategoList)term).isEmpty()) {break transConsMatch;}
a_572 = ((IStrategoList)term).head();
b_572 = ((IStrategoList)term).tail();
term = weight_0_0.instance.invoke(context, a_572);
if(term == null) {break transConsMatch;}
c_572 = term;
term = compute$Weight_0_0.instance.invoke(context, b_572);
if(term == null) {break transConsMatch;}
term = termFactory.makeTuple(c_572, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConsMatch;}

break transformation_clauses;
}
term = at0_666;

transConsMatch:
{if(term.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) {break transConsMatch;}
if((term.getSubterm(1)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consRemoval_1 != ((IStrategoAppl) term.getSubterm(1)).getConstructor()) {break transConsMatch;}
v_571 = term.getSubterm(1).getSubterm(0);
term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, v_571);
if(term == null) {break transConsMatch;}
z_571 = term;
term = power_0_1.instance.invoke(context, z_571, editor.editor_2.const486);
if(term == null) {break transConsMatch;}
term = termFactory.makeTuple(editor.editor_2.const487, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConsMatch;}

break transformation_clauses;
}
term = at0_666;

transConsMatch:
{if(term.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) {break transConsMatch;}
if((term.getSubterm(1)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consAddition_1 != ((IStrategoAppl) term.getSubterm(1)).getConstructor()) {break transConsMatch;}
p_571 = term.getSubterm(1).getSubterm(0);
term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, p_571);
if(term == null) {break transConsMatch;}
t_571 = term;
term = power_0_1.instance.invoke(context, t_571, editor.editor_2.const486);
if(term == null) {break transConsMatch;}
term = termFactory.makeTuple(editor.editor_2.const488, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {break transConsMatch;}

break transformation_clauses;
}
term = at0_666;

// This last clause has no fallback, so each mismatch or failed call here pops the frame and
// returns null directly instead of breaking out.
if(term.getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor()) {context.popOnFailure(); return null;}
if((term.getSubterm(1)).getTermType() != IStrategoTerm.APPL ||
editor.editor_2._consSubstitution_1 != ((IStrategoAppl) term.getSubterm(1)).getConstructor()) {context.popOnFailure(); return null;}
n_571 = term.getSubterm(1).getSubterm(0);
term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, n_571);
if(term == null) {context.popOnFailure(); return null;}
j_571 = term;
term = power_0_1.instance.invoke(context, j_571, editor.editor_2.const489);
if(term == null) {context.popOnFailure(); return null;}
term = termFactory.makeTuple(editor.editor_2.const490, term); 
term = mul_0_0.instance.invoke(context, term);
if(term == null) {context.popOnFailure(); return null;}

} //transformation_clauses 
// Reached only through a break from a successful clause; term then holds that clause's product or
// const485.
context.popOnSuccess(); return term; }}
