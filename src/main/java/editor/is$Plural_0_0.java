package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * An Att that holds more than one value: its MaxCard (const152) is above const0 or is the
 * unbounded const148. The Att itself is the result; any other fails.
 */
public class is$Plural_0_0 extends Strategy 
{ 
  public static is$Plural_0_0 instance = new is$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("isPlural_0_0");
    IStrategoTerm max = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const152);
    if(max != null && (gt_0_0.instance.invoke(context, context.getFactory().makeTuple(max, editor_2.const0)) != null
      || eq_0_0.instance.invoke(context, context.getFactory().makeTuple(max, editor_2.const148)) != null))
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
