package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted897 extends Strategy 
{ 
  public static final lifted897 instance = new lifted897();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The fold of an empty list gives the empty set.
    term = editor_2.constNil0;
    return term;
  }
}
