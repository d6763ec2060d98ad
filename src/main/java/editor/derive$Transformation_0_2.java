/*
 * Runs four derivation attempts on the same input pair and picks one result. Starting from
 * constNil0, add$If$Successful is called once with each of lifted1184 to lifted1187; all four
 * share the path reference, and the last three also share the bound reference. A non-empty result
 * list is mapped with lifted1188 and reduced by get$Simplest, and if that fails, errf with
 * const512 is tried on the candidates. The chosen result passes through progress$Indicator before
 * it is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
   public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refPath, IStrategoTerm refBound) {
      TermReference path = new TermReference(refPath);
      TermReference bound = new TermReference(refBound);
      context.push("deriveTransformation_0_2");
      IStrategoTerm input = null;
      IStrategoTerm simplest = null;
      input = term;
      // term starts as constNil0 and is threaded through the four calls, while input stays the
      // pair that each call examines.
      term = editor_2.constNil0;
      // collect the candidates of every derivation that succeeds on the input
      lifted1184 firstDerivation = new lifted1184();
      firstDerivation.f_600 = path;
      term = add$If$Successful_1_1.instance.invoke(context, term, firstDerivation, input);
      if (term != null) {
         lifted1185 secondDerivation = new lifted1185();
         secondDerivation.f_600 = path;
         secondDerivation.g_600 = bound;
         term = add$If$Successful_1_1.instance.invoke(context, term, secondDerivation, input);
         if (term != null) {
            lifted1186 thirdDerivation = new lifted1186();
            thirdDerivation.f_600 = path;
            thirdDerivation.g_600 = bound;
            term = add$If$Successful_1_1.instance.invoke(context, term, thirdDerivation, input);
            if (term != null) {
               lifted1187 fourthDerivation = new lifted1187();
               fourthDerivation.f_600 = path;
               fourthDerivation.g_600 = bound;
               term = add$If$Successful_1_1.instance.invoke(context, term, fourthDerivation, input);
               // An empty list after the four calls, or a failure in any one of them, fails the
               // strategy.
               if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                  term = map_1_0.instance.invoke(context, term, lifted1188.instance);
                  if (term != null) {
                     IStrategoTerm candidates = term;
                     term = get$Simplest_0_0.instance.invoke(context, term);
                     // When get$Simplest fails, errf's result takes the place of the chosen
                     // candidate; if errf also fails, the strategy fails.
                     if (term == null) {
                        term = candidates;
                        IStrategoTerm failedCandidates = null;
                        failedCandidates = term;
                        term = errf_0_1.instance.invoke(context, failedCandidates, editor_2.const512);
                        if (term == null) {
                           context.popOnFailure();
                           return null;
                        }
                     }
                     simplest = term;
                     // progress$Indicator receives the chosen result with const513, and its output
                     // is what gets returned.
                     term = progress$Indicator_0_1.instance.invoke(context, simplest, editor_2.const513);
                     if (term != null) {
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
