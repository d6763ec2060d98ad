/*
 * Delegates to annotate$Constructor$Addresses$No$Ext_0_2 with editor_2.constAPath0 as the path and
 * the caller's constructorName passed through. A null result from that call makes this strategy
 * fail as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{ 
  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructorName) {
    context.push("annotateAddresses_0_1");
    IStrategoTerm input = null;
    input = term;
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, input, editor_2.constAPath0, constructorName);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
