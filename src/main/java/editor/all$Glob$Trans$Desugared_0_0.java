/*
 * Searches the term depth first for any Globalization application, with a recursive call on each
 * child, and succeeds only when none is found.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, with the term unchanged, when no Globalization is left anywhere in it; fails
 * otherwise.
 */
public class all$Glob$Trans$Desugared_0_0 extends Strategy 
{ 
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("allGlobTransDesugared_0_0");
    boolean left = term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor();
    // A Globalization at the root skips the loop; otherwise the loop stops at the first failing
    // child, so siblings to its right are never visited.
    for(int i = 0; !left && i < term.getSubtermCount(); i++)
    {
      left = invoke(context, term.getSubterm(i)) == null;
    }
    if(left)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
