/*
 * Builds a list entry from one keyed four-element tuple, failing with null on any other shape, key
 * or arity.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Rewrites a four-element tuple keyed by the string below into a list. The pair of children
 * one and two is consed onto child three.
 */
public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
  public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0, IStrategoTerm arg1) {
    // The context's factory builds the new pair and list cell; the input tuple is not modified
    // here.
    ITermFactory factory = context.getFactory();
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm rest = null;
    IStrategoTerm pair;
    IStrategoList tail;
    if(current.getTermType() == IStrategoTerm.TUPLE) {
      // Exactly four elements are required: the key plus three parts.
      if(current.getSubtermCount() == 4) {
        IStrategoTerm key = current.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING) {
          if("6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)key).stringValue())) {
            first = current.getSubterm(1);
            second = current.getSubterm(2);
            rest = current.getSubterm(3);
            // checkListTail yields the fourth element as a list, or null when it is not one, so a
            // non-list fourth element makes the strategy fail.
            tail = Term.checkListTail(rest);
            if(tail != null) {
              pair = factory.makeTuple(first, second);
              // Example: (key, a, b, [c]) becomes [(a, b), c].
              current = factory.makeListCons(pair, tail);
              return current;
            }

          }

        }

      }

    }

    context.push("aux_TempFileCache_0_2");
    context.popOnFailure();
    return null;

  }

}
