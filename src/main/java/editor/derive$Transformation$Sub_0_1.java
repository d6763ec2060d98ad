/*
 * Produces a one-element list holding a Substitution that replaces the left term with the right
 * one. It applies only when the left term is not a list, the two terms are not equal, and
 * substitution$Denied fails on the pair. The target path is the given path extended with
 * constAbbrFwdStep0 for strings and ints, or with a forward step naming the constructor for any
 * other term. The transformation is annotated by set$Weight$To$Anno before it is wrapped in the
 * list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
   public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
      ITermFactory termFactory = context.getFactory();
      context.push("deriveTransformationSub_0_1");
      IStrategoTerm replacement = null;
      IStrategoTerm original = null;
      IStrategoTerm constructor = null;
      IStrategoTerm targetPath = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
         original = term.getSubterm(0);
         replacement = term.getSubterm(1);
         term = original;
         IStrategoTerm beforeList = term;
         // A list on the left fails the whole strategy. Each guard here passes only when the
         // called check fails, and term is reset from the saved copy each time.
         term = is_list_0_0.instance.invoke(context, term);
         if (term == null) {
            term = beforeList;
            term = termFactory.makeTuple(new IStrategoTerm[] {original, replacement});
            IStrategoTerm beforeEq = term;
            // Equal terms give no substitution, because a successful eq_0_0 skips to the final
            // failure; for example, (a, a) fails here while (a, b) continues.
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
               term = beforeEq;
               term = termFactory.makeTuple(new IStrategoTerm[] {original, replacement});
               IStrategoTerm beforeDenied = term;
               // A successful substitution$Denied also blocks the substitution.
               term = substitution$Denied_0_0.instance.invoke(context, term);
               if (term == null) {
                  term = beforeDenied;
                  term = original;
                  // The constructor is read before the string and int tests, and only the
                  // name-test branch uses it.
                  constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                        new IStrategoTerm[] {term});
                  IStrategoTerm beforeString = term;
                  IStrategoTerm savedForString = null;
                  savedForString = term;
                  // strings and ints are addressed with a plain forward step, other terms by constructor name
                  term = is_string_0_0.instance.invoke(context, original);
                  if (term == null) {
                     term = beforeString;
                     IStrategoTerm savedForInt = null;
                     savedForInt = term;
                     term = is_int_0_0.instance.invoke(context, original);
                     if (term == null) {
                        IStrategoTerm namedBasePath = null;
                        namedBasePath = path;
                        term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1,
                              new IStrategoTerm[] {termFactory.makeAppl(editor_2._consNameTest_1,
                              new IStrategoTerm[] {constructor})});
                        term = extend$A$Path_0_1.instance.invoke(context, namedBasePath, term);
                        // A failed path extension in any of the three branches exits at once with
                        // popOnFailure.
                        if (term == null) {
                           context.popOnFailure();
                           return null;
                        }
                        targetPath = term;
                     } else {
                        term = savedForInt;
                        IStrategoTerm intBasePath = null;
                        intBasePath = path;
                        term = extend$A$Path_0_1.instance.invoke(context, intBasePath, editor_2.constAbbrFwdStep0);
                        if (term == null) {
                           context.popOnFailure();
                           return null;
                        }
                        targetPath = term;
                     }
                  } else {
                     term = savedForString;
                     IStrategoTerm stringBasePath = null;
                     stringBasePath = path;
                     term = extend$A$Path_0_1.instance.invoke(context, stringBasePath, editor_2.constAbbrFwdStep0);
                     if (term == null) {
                        context.popOnFailure();
                        return null;
                     }
                     targetPath = term;
                  }
                  // The Transformation carries the target path, the Substitution of replacement,
                  // and constNil0 as its third argument, the same shape the list derivation uses
                  // for removals and additions.
                  term = termFactory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[] {targetPath,
                        termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[] {replacement}),
                        editor_2.constNil0});
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null) {
                     // Wrapping the single transformation in a list gives the same result shape as
                     // the list and constructor derivations.
                     term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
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
