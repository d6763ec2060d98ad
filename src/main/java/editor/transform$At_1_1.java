/*
 * Runs a topdown traversal over the term with a lifted1078 helper holding the strategy Ps and the
 * location wrapped in a TermReference. The traversal, and with it this call, fails with null if
 * the helper fails at any visited node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy Ps, IStrategoTerm loc) {
    TermReference tr = new TermReference(loc);
    context.push("transformAt_1_1");
    lifted1078 lifted = new lifted1078();
    lifted.strategy = Ps;
    lifted.matched = tr;
    term = topdown_1_0.instance.invoke(context, term, lifted);
    if (term == null) { context.popOnFailure(); return null; } context.popOnSuccess(); return term;
  }
}
