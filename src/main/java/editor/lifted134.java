package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted134 extends Strategy 
{ 
  public static final lifted134 instance = new lifted134();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps an SQL string that holds a statement; an empty one is not sent.
    IStrategoTerm sql = term;
    if(sql.getTermType() != IStrategoTerm.STRING || ((IStrategoString)sql).stringValue().trim().isEmpty()) return null;
    return sql;
  }
}
