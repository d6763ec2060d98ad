package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1107 extends Strategy 
{ 
  TermReference g_582;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The failure message: const609 with the term it is about.
    if(g_582.value == null) return null;
    term = context.getFactory().makeTuple(editor_2.const609, g_582.value);
    return term;
  }
}
