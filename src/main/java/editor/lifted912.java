package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted912 extends Strategy 
{ 
  TermReference n_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second pass gives the node its identifier annotation as the first one does.
    lifted911 annotation = new lifted911();
    annotation.n_698 = n_698;
    term = annotation.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
