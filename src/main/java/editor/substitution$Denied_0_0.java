/*
 * Succeeds on a two-element tuple when either element passes is$Type_0_0 or is$Att_0_0, and
 * returns the output of the first check that succeeds rather than the pair. Any other term fails
 * with null. The order is is$Type_0_0 on the left, then the right, then is$Att_0_0 on the left,
 * then the right. The two is$Type_0_0 checks and then the two is$Att_0_0 checks are repeated, and
 * only the last group reports failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  

  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
  context.push("substitutionDenied_0_0");
  // original lets each block restart on the unchanged input, because after a failed check term
  // holds that check's null result.
  IStrategoTerm original = term, left, right;
  l1:{ 
     if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
       { 
         left = term.getSubterm(0);
         right = term.getSubterm(1);
         term = is$Type_0_0.instance.invoke(context, left);
         if(term != null)
           break l1;
         term = is$Type_0_0.instance.invoke(context, right);
         if(term != null)
           break l1;
       }

     term = original;
     if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
       { 
         left = term.getSubterm(0);
         right = term.getSubterm(1);
         term = is$Att_0_0.instance.invoke(context, left);
         if(term != null)
           break l1;
         term = is$Att_0_0.instance.invoke(context, right);
         if(term != null)
           break l1;
       }

     term = original;
     if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
       { 
         left = term.getSubterm(0);
         right = term.getSubterm(1);
         term = is$Type_0_0.instance.invoke(context, left);
         if(term != null)
           break l1;
         term = is$Type_0_0.instance.invoke(context, right);
         if(term != null)
           break l1;
       }

     term = original;
     // Reached only when all earlier checks failed. A term that is not a pair fails here, and so
     // does a pair where neither element passes is$Att_0_0.
     if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
       { context.popOnFailure();
         return null; }
     left = term.getSubterm(0);
     right = term.getSubterm(1);
     term = is$Att_0_0.instance.invoke(context, left);
     if(term == null)
       { 
         term = is$Att_0_0.instance.invoke(context, right);
         if(term == null)
           { context.popOnFailure();
             return null; }
       }
   }
  
  // Every success path ends here with term holding the successful check's output. For example, for
  // a pair (A, B) where only B passes is$Att_0_0, the result is that check's output on B.
  context.popOnSuccess();
  return term;}
}
