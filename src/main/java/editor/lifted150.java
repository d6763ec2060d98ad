package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted150 extends Strategy 
{ 
  public static final lifted150 instance = new lifted150();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second attempt renders each query as the first does.
    term = lifted133.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
