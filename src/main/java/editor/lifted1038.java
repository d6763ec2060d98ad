package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1038 extends Strategy 
{ 
  TermReference m_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The failure message: const615 with the object that could not be cached.
    if(m_550.value == null) return null;
    term = context.getFactory().makeTuple(editor_2.const615, m_550.value);
    return term;
  }
}
