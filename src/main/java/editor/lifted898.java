package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted898 extends Strategy 
{ 
  Strategy b_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second fold puts an element into the set as the first does.
    lifted895 insertion = new lifted895();
    insertion.b_698 = b_698;
    term = insertion.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
