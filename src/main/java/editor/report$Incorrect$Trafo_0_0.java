/*
 * Calls errf_0_1 with editor_2.const2 as its current term and editor_2.const542 as its term
 * argument. Unlike the input-preserving report strategies, it returns errf's result in place of
 * the input, or null when errf fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class report$Incorrect$Trafo_0_0 extends Strategy
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportIncorrectTrafo_0_0");

    IStrategoTerm current = editor_2.const2;
    term = errf_0_1.instance.invoke(context, current, editor_2.const542);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
