package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted110 extends Strategy 
{ 
  TermReference c_692;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An item of the object for the attribute c_692: one whose constructor is named so.
    IStrategoTerm item = term;
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", item, Term.NO_STRATEGIES, new IStrategoTerm[]{item});
    if(c_692.value == null || (name != c_692.value && !name.match(c_692.value))) return null;
    return item;
  }
}
