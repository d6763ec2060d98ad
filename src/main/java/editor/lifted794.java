package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted794 extends Strategy 
{ 
  TermReference w_369;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The shorter path is sugared in turn, so any number of trailing steps is kept.
    if(w_369.value == null) return null;
    term = sugar_m3_sub_apath_0_1.instance.invoke(context, term, w_369.value);
    if(term == null) return null;
    return term;
  }
}
