/*
 * Applies desugar_globalization and falls back to the input term when it fails, so this strategy
 * never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted729 extends Strategy 
{ 
  public static final lifted729 instance = new lifted729();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // try(desugar_globalization): a Globalization is desugared, any other node stays.
    IStrategoTerm input = term;
    term = desugar_globalization_0_0.instance.invoke(context, term);
    // input holds the term from before the call, so a failed desugar gives back the node
    // unchanged, not null.
    if(term == null) return input;
    return term;
  }
}
