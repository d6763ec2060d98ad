/*
 * Unwraps one fixed-key pair: when the input is a two-element tuple headed by the expected string,
 * its second element becomes the result; otherwise null signals failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second child of a two-element tuple keyed by the string below. The term argument
 * is never read.
 */
public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
  public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0) {
    IStrategoTerm value = null;
    if(current.getTermType() == IStrategoTerm.TUPLE) {
      if(current.getSubtermCount() == 2) {
        IStrategoTerm key = current.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING) {
          // The cast only happens after the type check above confirms a string first element; a
          // pair (key, x) yields x.
          if("f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)key).stringValue())) {
            value = current.getSubterm(1);
            current = value;
            return current;
          }

        }

      }

    }

    // All mismatches land here.
    context.push("aux_CfwProcesses_0_1");
    context.popOnFailure();
    return null;

  }

}
