package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1037 extends Strategy 
{ 
  TermReference f_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The failure message: const615 with the object that could not be cached.
    if(f_551.value == null) return null;
    term = context.getFactory().makeTuple(editor_2.const615, f_551.value);
    return term;
  }
}
