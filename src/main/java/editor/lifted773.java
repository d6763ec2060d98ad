package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted773 extends Strategy 
{ 
  TermReference e_696;
  TermReference k_366;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A member of the model that has k_366 among its super types, direct or further up.
    IStrategoTerm member = term;
    if(e_696.value == null || k_366.value == null) return null;
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, k_366.value);
    if(name == null || name.getTermType() != IStrategoTerm.STRING) return null;
    // Up the super types of the member, stopping at a type that the model lacks.
    for(IStrategoTerm type = member; (term = type$Super_0_0.instance.invoke(context, type)) != null; )
    {
      if(term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)name).stringValue().equals(((IStrategoString)term).stringValue())) return member;
      if((type = get$Type_0_1.instance.invoke(context, e_696.value, term)) == null) return null;
    }
    return null;
  }
}
