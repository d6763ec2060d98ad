/*
 * Filters attributes: it passes the term through unchanged when get$Att$Ann finds const571 on it,
 * and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted999 extends Strategy 
{ 
  public static final lifted999 instance = new lifted999();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps an attribute that carries the unique annotation (const571).
    IStrategoTerm att = term;
    // The annotation that get$Att$Ann finds is discarded; only whether the call succeeds matters.
    if(get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const571) == null) return null;
    return att;
  }
}
