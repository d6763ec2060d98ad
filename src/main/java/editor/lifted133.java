package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted133 extends Strategy 
{ 
  public static final lifted133 instance = new lifted133();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A query as the SQL string that the driver runs.
    term = query$To$String_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
