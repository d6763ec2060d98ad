/*
 * Strips the last step from a path by splitting it with remove$Last$Step$Yield and passing the
 * resulting pair to fst.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * APath(p) -> APath(prefix): the path without its last step (remove$Last$Step$Yield; fst).
 */
public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("removeLastStep_0_0");
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    // A one-step path or a term that is not an APath fails the split, so this fails too; the inner
    // assignment replaces term with what fst yields.
    if(term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
