package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted988 extends Strategy 
{ 
  TermReference u_698;
  TermReference o_506;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An attribute of the type o_506 gives its pair (column definition, statements).
    if(u_698.value == null || o_506.value == null) return null;
    term = m3$Component2schema_0_2.instance.invoke(context, term, u_698.value, o_506.value);
    if(term == null) return null;
    return term;
  }
}
