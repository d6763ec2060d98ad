package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted109 extends Strategy 
{ 
  TermReference v_691;
  TermReference w_691;
  TermReference x_691;
  TermReference y_691;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An object of the type gets the defaults that it lacks, as lifted108 gives them.
    lifted108 defaults = new lifted108();
    defaults.first = v_691;
    defaults.second = w_691;
    defaults.third = x_691;
    defaults.fourth = y_691;
    term = defaults.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
