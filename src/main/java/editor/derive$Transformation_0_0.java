/*
 * Serves as the top-level entry that turns a pair (original, target) into a TransformationList. It
 * counts the nodes of the target with nr$Nodes and records that count through dr_set_rule_0_3,
 * then computes a weight bound for the pair. It runs derive$Transformation_0_2 from the start path
 * constAPath0 and post-processes the result with chop$All$A$Paths, advance$Transformations (given
 * original), a topdown pass of lifted1182, and remove$Weight$Annos. A failure at any step fails
 * the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
   public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory termFactory = context.getFactory();
      context.push("deriveTransformation_0_0");
      IStrategoTerm target = null;
      IStrategoTerm nodeCount = null;
      IStrategoTerm original = null;
      IStrategoTerm pair = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm nodeCountCopy = null;
      IStrategoTerm nodeCountValue = null;
      IStrategoTerm ruleTerm = null;
      IStrategoTerm startPath = null;
      IStrategoTerm pairCopy = null;
      IStrategoTerm input = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
         original = term.getSubterm(0);
         target = term.getSubterm(1);
         pair = term;
         term = nr$Nodes_0_0.instance.invoke(context, target);
         if (term != null) {
            nodeCount = term;
            nodeCountCopy = term;
            ruleName = editor_2.const510;
            nodeCountValue = nodeCountCopy;
            ruleKey = editor_2.constCons37;
            ruleTerm = nodeCountValue;
            // remember the node count of the target as a dynamic rule
            term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const511, nodeCount});
            // The dynamic rule is set before any derivation runs, with editor_2.const510 as its
            // name, constCons37 as its key, and the tuple of const511 and the node count as its
            // value.
            term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
            if (term != null) {
               pairCopy = pair;
               startPath = editor_2.constAPath0;
               term = pairCopy;
               input = pairCopy;
               // get$Weight$Bound receives the whole pair, and its result becomes the bound
               // argument of derive$Transformation_0_2.
               term = get$Weight$Bound_0_0.instance.invoke(context, term);
               if (term != null) {
                  term = derive$Transformation_0_2.instance.invoke(context, input, startPath, term);
                  if (term != null) {
                     term = chop$All$A$Paths_0_0.instance.invoke(context, term);
                     if (term != null) {
                        // advance$Transformations takes the original left term as its argument,
                        // not the target.
                        term = advance$Transformations_0_1.instance.invoke(context, term, original);
                        if (term != null) {
                           term = topdown_1_0.instance.invoke(context, term, lifted1182.instance);
                           if (term != null) {
                              term = remove$Weight$Annos_0_0.instance.invoke(context, term);
                              if (term != null) {
                                 // The final list is wrapped in the TransformationList constructor
                                 // from editor_2.
                                 term = termFactory.makeAppl(editor_2._consTransformationList_1,
                                       new IStrategoTerm[] {term});
                                 context.popOnSuccess();
                                 return term;
                              }
                           }
                        }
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
