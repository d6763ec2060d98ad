package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted975 extends Strategy 
{ 
  TermReference a_504;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The attribute with the name of its type as its source annotation.
    if(a_504.value == null) return null;
    term = add$Source$Annotation_0_1.instance.invoke(context, term, a_504.value);
    if(term == null) return null;
    return term;
  }
}
