package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted115 extends Strategy 
{ 
  TermReference c_692;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An item of the object for the attribute c_692, as lifted110 tells it.
    lifted110 item = new lifted110();
    item.c_692 = c_692;
    term = item.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
