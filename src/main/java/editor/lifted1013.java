package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1013 extends Strategy 
{ 
  public static final lifted1013 instance = new lifted1013();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An item of the query as its SQL text: a string, or a list of strings joined.
    IStrategoTerm item = term;
    if(item.getTermType() == IStrategoTerm.STRING) return item;
    term = concat_strings_0_0.instance.invoke(context, item);
    if(term == null) return null;
    return term;
  }
}
