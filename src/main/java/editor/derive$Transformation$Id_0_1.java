/*
 * Recognises a pair whose two terms are equal and answers it with editor_2.constNil0, meaning no
 * transformations; any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
   public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
      IStrategoTerm left = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
         left = term.getSubterm(0);
         // identical terms need no transformation
         if (term.getSubterm(1) == left || left.match(term.getSubterm(1))) {
            term = editor_2.constNil0;
            return term;
         }
      }
      // The trace frame is pushed only on the failing path and is popped at once, so the success
      // return above needs no pop.
      context.push("deriveTransformationId_0_1");
      context.popOnFailure();
      return null;
   }
}
