/*
 * Calls add$Default$Attributes on the input with the current values of the four references, in
 * field order, and fails whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted108 extends Strategy 
{ 
  TermReference first;
  TermReference second;
  TermReference third;
  TermReference fourth;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = add$Default$Attributes_0_4.instance.invoke(context, term, first.value, second.value, third.value, fourth.value);
    if(term == null) return null;
    return term;
  }
}
