/*
 * Tries desugar_m3_apath_0_1 on the whole path with y_369 first. Failing that, the shortened path
 * goes through _2_0 with lifted796 and lifted797, fst_0_0 keeps the first component, and
 * extend$A$Path_0_1 appends using z_369.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

public class desugar_m3_sub_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_sub_apath_0_1 instance = new desugar_m3_sub_apath_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_369Ref) { 
final TermReference y_369 = new TermReference(y_369Ref);

context.push("desugar_m3_sub_apath_0_1");
// z_369 starts empty and nothing in this method writes it; extend$A$Path_0_1 receives whatever
// lifted7970 stored in it during the _2_0 call.
final TermReference z_369 = new TermReference();

IStrategoTerm origt0_1084 = term;
term = desugar_m3_apath_0_1.instance.invoke(context, origt0_1084, y_369.value);
if(term == null) {
// otherwise drop the last step, desugar the rest and extend it again
term = remove$Last$Step$Yield_0_0.instance.invoke(context, origt0_1084);
if(term == null) {context.popOnFailure(); return null;}
lifted797 lifted7970 = new lifted797();
lifted796 lifted7960 = new lifted796();

lifted7970.z_369 = z_369;
lifted7960.y_369 = y_369;

term = _2_0.instance.invoke(context, term, lifted7960, lifted7970);
if(term == null) {context.popOnFailure(); return null;}
term = fst_0_0.instance.invoke(context, term);
if(term == null) {context.popOnFailure(); return null;}

term = extend$A$Path_0_1.instance.invoke(context, term, z_369.value);
if(term == null) {context.popOnFailure(); return null;}
}

context.popOnSuccess(); return term;}}
