/*
 * Executes an update by passing the current term and the update argument to cache$Update_0_1,
 * returning its result or popping the frame as failed and returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class execute$Update_0_1 extends Strategy
{ 
  public static execute$Update_0_1 instance = new execute$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    context.push("executeUpdate_0_1");
    if((term = cache$Update_0_1.instance.invoke(context, term, update))==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
