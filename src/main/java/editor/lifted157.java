package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted157 extends Strategy 
{ 
  public static final lifted157 instance = new lifted157();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps an SQL string that holds a statement, as lifted154 does.
    term = lifted154.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
