package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1108 extends Strategy 
{ 
  TermReference i_582;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The failure message: const610 with the term it is about.
    if(i_582.value == null) return null;
    term = context.getFactory().makeTuple(editor_2.const610, i_582.value);
    return term;
  }
}
