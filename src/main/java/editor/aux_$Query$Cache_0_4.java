package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the second child of a two-element tuple keyed by the string below. Any other shape
 * fails, and all four arguments are unused.
 */
public class aux_$Query$Cache_0_4 extends Strategy 
{ 
  public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3) {
    IStrategoTerm value = null;
    if(current.getTermType() == IStrategoTerm.TUPLE) {
      if(current.getSubtermCount() == 2) {
        IStrategoTerm key = current.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING) {
          if("1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)key).stringValue())) {
            value = current.getSubterm(1);
            current = value;
            return current;
          }

        }

      }

    }

    // Pushing and then popping at once leaves the context stack balanced on failure.
    context.push("aux_QueryCache_0_4");
    context.popOnFailure();
    return null;

  }

}
