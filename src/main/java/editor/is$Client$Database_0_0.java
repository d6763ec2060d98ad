/*
 * Matches a term's constructor and its first child's constructor by identity against shared
 * constructors; the other children of ModelDatabase are not inspected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A ModelDatabase whose connection is a ClientDatabase, unchanged; any other term fails.
 */
public class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // ModelDatabase must have three subterms and ClientDatabase five, because constructor identity
    // includes arity.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()
      && term.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)term.getSubterm(0)).getConstructor())
    {
      return term;
    }
    // A trace frame is pushed only on failure, so success costs no stack work.
    context.push("isClientDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
