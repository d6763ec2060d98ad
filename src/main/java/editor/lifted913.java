package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted913 extends Strategy 
{ 
  TermReference o_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Drops the o_698 annotation; a node without it stays as it is.
    if(o_698.value == null) return null;
    term = delete_anno_0_1.instance.invoke(context, term, o_698.value);
    if(term == null) return null;
    return term;
  }
}
