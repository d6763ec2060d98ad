/*
 * Accepts a pair of lists, extends the path with constAbbrFwdStep1, and delegates to
 * derive$Transformation$List$Recursive_0_2 with the bound unchanged, returning its transformation
 * list. It fails when either side is not a list or when the delegate fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
   public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound) {
      context.push("deriveTransformationList_0_2");
      IStrategoTerm left = null;
      IStrategoTerm right = null;
      IStrategoTerm listPath = null;
      IStrategoTerm pair = null;
      IStrategoTerm basePath = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
         left = term.getSubterm(0);
         right = term.getSubterm(1);
         pair = term;
         // Both sides are checked with is_list_0_0 before the path is extended; a pair such as
         // (F(a), [a]) fails here.
         term = is_list_0_0.instance.invoke(context, left);
         if (term != null) {
            term = is_list_0_0.instance.invoke(context, right);
            if (term != null) {
               basePath = path;
               term = extend$A$Path_0_1.instance.invoke(context, basePath, editor_2.constAbbrFwdStep1);
               if (term != null) {
                  listPath = term;
                  // term is set back to the pair because the is_list and extend calls replaced it.
                  term = pair;
                  term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound);
                  if (term != null) {
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
