package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * An Att that may hold no value: its MinCard (const151) is const26. The Att itself is the
 * result; any other fails.
 */
public class is$Optional_0_0 extends Strategy 
{ 
  public static is$Optional_0_0 instance = new is$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("isOptional_0_0");
    IStrategoTerm min = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const151);
    if(min != null && eq_0_0.instance.invoke(context, context.getFactory().makeTuple(min, editor_2.const26)) != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
