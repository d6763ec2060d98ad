/*
 * Runs execute$Query$Flushed_0_1 on the input with constCons25 and expects a pair back. It keeps
 * the first component's elements that lifted1220 accepts via filter_1_0. It then hands that list,
 * together with the second component, to conveyor_1_1 under lifted1222. Any failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
IStrategoTerm l_621 = null, g_621 = null, h_621 = null;
context.push("deleteRestorableTables_0_0");
rule_delete_restorable_tables:
{
l_621 = term;
term = execute$Query$Flushed_0_1.instance.invoke(context, l_621, editor.editor_2.constCons25);
// the query result must be a pair
if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {break rule_delete_restorable_tables;}
g_621 = term.getSubterm(0);
h_621 = term.getSubterm(1);
term = filter_1_0.instance.invoke(context, g_621, lifted1220.instance);
if(term == null) {break rule_delete_restorable_tables;}
// h_621, the second query component, travels as conveyor_1_1's term argument, while the filtered
// list is its subject.
term = conveyor_1_1.instance.invoke(context, term, lifted1222.instance, h_621);
if(term == null) {break rule_delete_restorable_tables;}

context.popOnSuccess(); return term;
} //rule_delete_restorable_tables 
context.popOnFailure(); return null; }}
