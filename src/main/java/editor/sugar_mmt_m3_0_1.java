/*
 * Applies the lifted789 rewrite to every node of the input with topdown; the rewrite reaches env
 * through a shared TermReference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm env) {
    TermReference envRef = new TermReference(env);
    IStrategoTerm result = null;
    context.push("sugar_mmt_m3_0_1");
    lifted789 rewrite = new lifted789();
    rewrite.l_369 = envRef;
    // topdown rewrites a node before visiting the children of the rewritten node, and one failure
    // anywhere fails the whole call.
    current = topdown_1_0.instance.invoke(context, current, rewrite);
    if(current == null) { context.popOnFailure(); result = null; return result ; } 
    result = current;
    context.popOnSuccess();
    return result;
  }
}
