/*
 * Rewrites the transformation term with a topdown pass of lifted1076, then applies the rewritten
 * transformation to the target t through transform_0_1. Failure of either step fails the call with
 * null, after the trace entry is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t) {
    context.push("transformForDetection_0_1");
    term = topdown_1_0.instance.invoke(context, term, editor.lifted1076.instance);
    if (term != null)
    {
      term = transform_0_1.instance.invoke(context, term, t);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure(); return null;
  }
}
