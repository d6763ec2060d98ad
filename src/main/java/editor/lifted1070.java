package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1070 extends Strategy 
{ 
  TermReference left;
  TermReference right;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Returns the result of adds$Removal on left and right; this strategy fails whenever that call
    // fails.
    term = adds$Removal_0_2.instance.invoke(context, term, left.value, right.value);
    if(term == null) return null;
    return term;
  }
}
