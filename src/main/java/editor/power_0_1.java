package editor;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

/**
 * The number raised to the power exponent, as a real. Fails when either is no number or the
 * result is no number (a negative base to a broken power).
 */
public class power_0_1 extends Strategy 
{ 
  public static power_0_1 instance = new power_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent) {
    context.push("power_0_1");
    IStrategoTerm base = real_0_0.instance.invoke(context, term);
    IStrategoTerm power = real_0_0.instance.invoke(context, exponent);
    if(base != null && power != null)
    {
      double result = Math.pow(((IStrategoReal)base).realValue(), ((IStrategoReal)power).realValue());
      if(!Double.isNaN(result))
      {
        context.popOnSuccess();
        return context.getFactory().makeReal(result);
      }
    }
    context.popOnFailure();
    return null;
  }
}
