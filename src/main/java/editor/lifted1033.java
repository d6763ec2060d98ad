/*
 * Builds a message string from a constant prefix and the label held in w_699.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1033 extends Strategy 
{ 
  TermReference w_699;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The start message: const622 followed by the label.
    if(w_699.value == null || w_699.value.getTermType() != IStrategoTerm.STRING) return null;
    // The list joined is const622 followed by the label, so the label's text comes last.
    term = concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(editor_2.const622, w_699.value));
    if(term == null) return null;
    return term;
  }
}
