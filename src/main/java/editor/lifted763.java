package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted763 extends Strategy 
{ 
  TermReference x_695;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Index i gives the address of the i-th child: the address x_695 extended by AbbrIndexStep(i).
    if(x_695.value == null) return null;
    term = extend$A$Path_0_1.instance.invoke(context, x_695.value, context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, term));
    if(term == null) return null;
    return term;
  }
}
