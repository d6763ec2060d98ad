package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1148 extends Strategy 
{ 
  TermReference u_591;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Evaluates the rest of the step against one selected element; its result is a list.
    if(u_591.value == null) return null;
    term = eval_0_1.instance.invoke(context, u_591.value, term);
    if(term == null) return null;
    return term;
  }
}
