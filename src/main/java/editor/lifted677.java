package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted677 extends Strategy 
{ 
  public static final lifted677 instance = new lifted677();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A character that a plain SQL string literal can hold: not a quote or a backslash (const462).
    IStrategoTerm character = term;
    if(character.getTermType() != IStrategoTerm.INT) return null;
    int code = ((IStrategoInt)character).intValue();
    if(code == ((IStrategoInt)editor_2.const462).intValue() || code == '\'') return null;
    return character;
  }
}
