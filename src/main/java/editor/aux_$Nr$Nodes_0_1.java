package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

/**
 * Matches a two-element tuple keyed by the string below, but the second child must also pass
 * real_0_0. If that returns null, the whole match fails.
 */
public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0) {
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    // The frame is pushed before matching, so each exit pops it exactly once.
    context.push("aux_NrNodes_0_1");
    if(current.getTermType() == IStrategoTerm.TUPLE) {
      if(current.getSubtermCount() == 2) {
        key = current.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING) {
          if("b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)key).stringValue())) {
            value = current.getSubterm(1);
            value = real_0_0.instance.invoke(context, value);
            if(value != null) {
              current = value;
              context.popOnSuccess();
              return current;
            }

          }

        }

      }

    }

    context.popOnFailure();
    return null;

  }

}
