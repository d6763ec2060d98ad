/*
 * Calls debug_1_0 on editor_2.const2 with lifted1035 as its strategy argument, falls back to
 * lifted1036 if that call fails, then returns the input term unchanged. It fails only when both
 * debug calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

@SuppressWarnings("all")
public class report$End_0_0 extends Strategy
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportEnd_0_0");

    IStrategoTerm input = term;
    // The debug result is discarded; it only decides whether the fallback runs.
    term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1035.instance);
    if(term == null)
    {
      term = input;
      IStrategoTerm saved = term;
      term = debug_1_0.instance.invoke(context, editor_2.const2, lifted1036.instance);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = saved;
    }
    else
    {
      term = input;
    }

    context.popOnSuccess();
    return term;
  }
}
