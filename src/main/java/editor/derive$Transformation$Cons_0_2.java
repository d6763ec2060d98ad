/*
 * Derives the edits between two terms that share a constructor by pairing their arguments one to
 * one. The input is a pair (left, right), and the strategy succeeds only when four checks hold:
 * the two constructors match, the two terms are not equal, both argument lists have the same
 * length, and left is not a list, string, real or int. The base path is extended with a forward
 * step whose name test carries left's constructor. Each argument pair is then handed to lifted1193
 * through zip_1_0, and concat_0_0 joins the per-argument result lists into one. Any failed check
 * pops the trace frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
   public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm basePath, IStrategoTerm refBound) {
      ITermFactory termFactory = context.getFactory();
      // bound is wrapped in a TermReference so lifted1193 can read it while zipping.
      TermReference bound = new TermReference(refBound);
      // Opens a trace frame; every exit below closes it with popOnSuccess or popOnFailure, and any
      // new return must do the same.
      context.push("deriveTransformationCons_0_2");
      IStrategoTerm leftArgs = null;
      IStrategoTerm rightArgs = null;
      IStrategoTerm left = null;
      IStrategoTerm constructor = null;
      TermReference consPath = new TermReference();
      IStrategoTerm leftLength = null;
      IStrategoTerm path = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
         left = term.getSubterm(0);
         // SSL_get_constructor and SSL_get_arguments split left into its constructor and argument
         // list; the constructor later feeds the name test of the path step, and the arguments are
         // zipped.
         constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
               new IStrategoTerm[] {left});
         leftArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
               new IStrategoTerm[] {left});
         IStrategoTerm right = term.getSubterm(1);
         IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
               new IStrategoTerm[] {right});
         // only terms with the same constructor are transformed argument by argument
         if (rightConstructor == constructor || constructor.match(rightConstructor)) {
            rightArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                  new IStrategoTerm[] {right});
            IStrategoTerm pair = term;
            // A successful eq_0_0 means the two terms are identical, and that leads to the final
            // failure, so only unequal pairs reach the code below.
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
               term = pair;
               term = length_0_0.instance.invoke(context, leftArgs);
               if (term != null) {
                  leftLength = term;
                  term = length_0_0.instance.invoke(context, rightArgs);
                  if (term != null) {
                     // The two lengths are compared as a tuple through eq_0_0; for example, F(a,b)
                     // against F(c) gives (2,1), eq fails and so does this derivation, so zip
                     // never sees lists of unequal length.
                     term = termFactory.makeTuple(new IStrategoTerm[] {leftLength, term});
                     term = eq_0_0.instance.invoke(context, term);
                     if (term != null) {
                        term = left;
                        // savedLeft keeps left so it can be restored after the type tests, each of
                        // which leaves term null when it fails.
                        IStrategoTerm savedLeft = term;
                        IStrategoTerm beforeList = term;
                        // primitive values (lists, strings, reals, ints) are not handled here
                        term = is_list_0_0.instance.invoke(context, term);
                        if (term == null) {
                           term = beforeList;
                           IStrategoTerm beforeString = term;
                           term = is_string_0_0.instance.invoke(context, term);
                           if (term == null) {
                              term = beforeString;
                              IStrategoTerm beforeReal = term;
                              term = is_real_0_0.instance.invoke(context, term);
                              if (term == null) {
                                 // Each type test must fail for the derivation to go on; a success
                                 // at any level skips to the final failure.
                                 term = is_int_0_0.instance.invoke(context, beforeReal);
                                 if (term == null) {
                                    term = savedLeft;
                                    path = basePath;
                                    // The new path is basePath extended with an AbbrFwdStep whose
                                    // NameTest holds left's constructor, built before
                                    // extend$A$Path is called.
                                    term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                                          new IStrategoTerm[] {termFactory.makeAppl(editor_2._consNameTest_1,
                                          new IStrategoTerm[] {constructor})});
                                    term = extend$A$Path_0_1.instance.invoke(context, path, term);
                                    if (term != null) {
                                       // consPath is a fresh, unbound reference here, so the first
                                       // branch binds it to the extended path that lifted1193 then
                                       // reads.
                                       if (consPath.value == null) {
                                          consPath.value = term;
                                       } else if (consPath.value != term && !consPath.value.match(term)) {
                                          context.popOnFailure();
                                          return null;
                                       }
                                       // zip_1_0 walks leftArgs and rightArgs in step and applies
                                       // lifted1193 to each (leftArg, rightArg) pair; for example,
                                       // F(a,b) against F(a,c) gives one result list per argument
                                       // position.
                                       term = termFactory.makeTuple(new IStrategoTerm[] {leftArgs, rightArgs});
                                       lifted1193 zipArguments = new lifted1193();
                                       zipArguments.k_601 = consPath;
                                       zipArguments.f_601 = bound;
                                       term = zip_1_0.instance.invoke(context, term, zipArguments);
                                       if (term != null) {
                                          // concat_0_0 flattens the per-argument lists into the
                                          // single list of transformations that is returned.
                                          term = concat_0_0.instance.invoke(context, term);
                                          if (term != null) {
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
               }
            }
         }
      }
      // Common exit for every failed match or check above.
      context.popOnFailure();
      return null;
   }
}
