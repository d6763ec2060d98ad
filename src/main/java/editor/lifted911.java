package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted911 extends Strategy 
{ 
  TermReference n_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Gives the node the annotation n_698(identifier) with a fresh identifier, so that equal
    // subterms at different places differ.
    IStrategoTerm identifier = context.invokePrimitive("SSL_new", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(n_698.value == null || identifier == null) return null;
    term = create_anno_0_2.instance.invoke(context, term, n_698.value, identifier);
    if(term == null) return null;
    return term;
  }
}
