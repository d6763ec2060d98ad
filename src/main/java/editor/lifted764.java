/*
 * Takes an (element, address) pair and passes both parts, together with y_695, to
 * annotate$Constructor$Addresses$No$Ext.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted764 extends Strategy 
{ 
  TermReference y_695;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // (element, address): the element annotated with its address, and its subterms with theirs.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || y_695.value == null) return null;
    // y_695 is the third argument; a non-pair input or an unbound y_695 fails before this call.
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, term.getSubterm(0), term.getSubterm(1), y_695.value);
    if(term == null) return null;
    return term;
  }
}
