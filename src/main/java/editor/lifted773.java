package editor;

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
    // A member of the model that has k_366 among its super types, direct or further up (is$Super).
    IStrategoTerm member = term;
    if(e_696.value == null || k_366.value == null) return null;
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, k_366.value);
    IStrategoTerm memberName = type$Name_0_0.instance.invoke(context, member);
    if(name == null || memberName == null || is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(name, memberName), e_696.value) == null) return null;
    return member;
  }
}
