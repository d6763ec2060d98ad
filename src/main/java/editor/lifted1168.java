package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1168 extends Strategy 
{ 
  public static final lifted1168 instance = new lifted1168();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Shared stateless instance; the left operand of a unary minus is always const26.
    term = editor_2.const26;
    return term;
  }
}
