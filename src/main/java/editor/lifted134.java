package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted134 extends Strategy 
{ 
  public static final lifted134 instance = new lifted134();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps a query as an SQL string, an empty one too: each query gives one result.
    IStrategoTerm sql = term;
    if(sql.getTermType() != IStrategoTerm.STRING) return null;
    return sql;
  }
}
