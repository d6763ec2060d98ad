package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1151 extends Strategy 
{ 
  TermReference g_591;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Applies the node test to one node: the node itself when it passes, failure otherwise.
    if(g_591.value == null) return null;
    term = eval_0_1.instance.invoke(context, g_591.value, term);
    if(term == null) return null;
    return term;
  }
}
