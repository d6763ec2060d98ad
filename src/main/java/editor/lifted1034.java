package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1034 extends Strategy 
{ 
  TermReference w_699;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The start message for a label that is no string: const622 with the label.
    if(w_699.value == null) return null;
    term = context.getFactory().makeTuple(editor_2.const622, w_699.value);
    return term;
  }
}
