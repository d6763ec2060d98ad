package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1173 extends Strategy 
{ 
  TermReference t_587;
  TermReference x_701;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The current term (the whole operator expression) is not read: the operand is evaluated
    // against the node, and a failing evaluation fails this strategy.
    if(t_587.value == null || x_701.value == null) return null;
    term = eval_0_1.instance.invoke(context, t_587.value, x_701.value);
    if(term == null) return null;
    return term;
  }
}
