/*
 * Counts the list elements on which s_s succeeds: filter keeps those and length counts them, and a
 * failure of either step fails the count. For [1, 2, 3] with s_s succeeding only on odd numbers,
 * filter gives [1, 3] and the result is 2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class count_1_0 extends Strategy 
{ 
  public static count_1_0 instance = new count_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s_s)
  {
    context.push("count_1_0");
    current = filter_1_0.instance.invoke(context, current, s_s);
    if (current != null)
    {
      current = length_0_0.instance.invoke(context, current);
      if (current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    context.popOnFailure();
    return null;
  }
} /* end class count_1_0 */
