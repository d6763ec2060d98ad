/*
 * Computes a weight for the term, preferring custom$Weight_0_0 and falling back to
 * default$Weight_0_0 on the original input when the custom one fails; the call fails only when
 * both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm 
  term)
  { 
    context.push("computeWeight_0_0");
    IStrategoTerm term_14 = term;
    term = custom$Weight_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      // The saved input is used because term is null after the failed custom attempt.
      term = default$Weight_0_0.instance.invoke(context, term_14);
      if(term == null) 
      {
        context.popOnFailure();
        term = null;
      }
      else 
      {
        context.popOnSuccess();
      }
    }
    else 
    {
      context.popOnSuccess();
    }
    return term;
  }
}
