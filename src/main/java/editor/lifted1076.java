package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1076 extends Strategy 
{ 
  public static final lifted1076 instance = new lifted1076();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A derived Removal(x) becomes the Removal() that transform and the SQL rules apply; any other
    // node stays.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
    {
      return editor_2.constRemoval0;
    }
    return term;
  }
}
