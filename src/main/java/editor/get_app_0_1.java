/*
 * Gets an application term by calling get_webdsl_app_0_0 on the input and passing its result to
 * wdldm2m3_0_0, whose result is returned as is; failure of either call fails the method.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{ 
  public static get_app_0_1 instance = new get_app_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm unusedArg)
  {
    context.push("get_app_0_1");
    term = get_webdsl_app_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = wdldm2m3_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
 
}
