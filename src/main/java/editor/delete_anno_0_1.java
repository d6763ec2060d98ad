/*
 * Rebuilds the term through the Anno congruence, leaving the term itself as is via _Id and
 * rewriting its annotations with lifted909. lifted909 reads the argument through the shared
 * TermReference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i_698Ref) { 
final TermReference i_698 = new TermReference(i_698Ref);

context.push("delete_anno_0_1");
lifted909 lifted9090 = new lifted909();

lifted9090.i_698 = i_698;

term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, lifted9090);
// Fails whenever lifted909 fails on the annotations.
if(term == null) {context.popOnFailure(); return null;}
context.popOnSuccess(); return term;}}
