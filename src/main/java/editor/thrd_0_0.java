/*
 * Picks the third item of a term, trying list form first and tuple form second, so [a, b, c, d]
 * yields c and (x, y, z) yields z. Any other term fails with null, including a two-element list, a
 * pair, or a tuple of four. The input is restored after the list attempt so the tuple test sees
 * the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
  public static thrd_0_0 instance = new thrd_0_0();

 @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm originalTerm = term;
    // third element of a list with at least three elements
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    { IStrategoTerm tail = ((IStrategoList)term).tail();
      // Each tail is checked for being a non-empty list before tail() or head() is read from it,
      // so [a, b] stops here without error and falls through to the tuple test.
      if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
      { IStrategoTerm tailOfTail = ((IStrategoList)tail).tail();
        if (tailOfTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tailOfTail).isEmpty())
        { IStrategoTerm result = ((IStrategoList)tailOfTail).head();
          term = result;
          return term;
        }
      }
    }
    term = originalTerm;
    IStrategoTerm originalTerm0 = term;
    // third component of a triple
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    { IStrategoTerm result0 = term.getSubterm(2);
      term = result0;
    }
    else {
      // the same alternatives are tried a second time
      term = originalTerm0;
      IStrategoTerm originalTerm1 = term;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { IStrategoTerm tail0 = ((IStrategoList)term).tail();
        if (tail0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail0).isEmpty())
        { IStrategoTerm tailOfTail0 = ((IStrategoList)tail0).tail();
          if (tailOfTail0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tailOfTail0).isEmpty())
          { IStrategoTerm result1 = ((IStrategoList)tailOfTail0).head();
            term = result1;
            return term;
          }
        }
      }
      term = originalTerm1;
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3)
      {
        // The trace entry is pushed only on this failure path, immediately before it is popped as
        // a failure, so successful calls leave the context stack untouched.
        context.push("thrd_0_0");
        context.popOnFailure(); return null;
      }
      IStrategoTerm result2 = term.getSubterm(2);
      term = result2;
    }
    return term;
  }
}
