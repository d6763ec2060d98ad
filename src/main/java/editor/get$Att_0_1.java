package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The value of a data object C(id, [name(value), ...]) for the attribute name: the first of its
 * values. Fails when the object has none.
 */
public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name) {
    context.push("getAtt_0_1");
    IStrategoTerm values = term.getSubtermCount() == 2 ? get$Atts_0_1.instance.invoke(context, term.getSubterm(1), name) : null;
    if(values == null || ((IStrategoList)values).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return ((IStrategoList)values).head();
  }
}
