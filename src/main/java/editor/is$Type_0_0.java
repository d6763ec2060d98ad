/*
 * Compares the term's constructor by identity with the shared Type/3 constructor and returns the
 * term as it is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A Type(_, _, _), unchanged; any other term fails.
 */
public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      return term;
    }
    // The trace frame is pushed only when the check fails.
    context.push("isType_0_0");
    context.popOnFailure();
    return null;
  }
}
