package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted154 extends Strategy 
{ 
  public static final lifted154 instance = new lifted154();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps an SQL string that holds a statement; an empty update is not sent.
    if(term.getTermType() != IStrategoTerm.STRING || ((IStrategoString)term).stringValue().trim().isEmpty()) return null;
    return term;
  }
}
