/*
 * Walks two lists in parallel and derives the list of transformations that turns the left list
 * into the right one. The cases are tried in a fixed order on the (left, right) pair: both lists
 * empty returns constNil0, and equal heads recurse on the tails at the next index. An empty right
 * list turns each remaining left element into a Removal, and an empty left list turns each
 * remaining right element into an Addition. When the two heads differ, lifted1194, lifted1195 and
 * lifted1196 build candidate lists and get$Simplest picks the result. Each Removal or Addition is
 * checked with bound$On$Weight and reduces bound through subtract$Transformation$From$Bound before
 * the recursion; a failing case restores the pair and falls through to the next one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
   public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refPath, IStrategoTerm refBound) {
      ITermFactory termFactory = context.getFactory();
      // Each invocation wraps its own path and bound, so recursive calls never share a caller's
      // references.
      TermReference path = new TermReference(refPath);
      TermReference bound = new TermReference(refBound);
      context.push("deriveTransformationListRecursive_0_2");
      // input keeps the pair so the first case can start from it.
      IStrategoTerm input = term;
      IStrategoTerm emptyLeft;
      // emptyLeft and emptyRight are assigned inside the negated test below: every pair that is
      // not two empty lists enters the cases, and two empty lists go straight to the base case at
      // the end.
      IStrategoTerm emptyRight;
      // two empty lists yield no transformations
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
            || (emptyLeft = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST
            || !((IStrategoList) emptyLeft).isEmpty()
            || (emptyRight = term.getSubterm(1)).getTermType() != IStrategoTerm.LIST
            || !((IStrategoList) emptyRight).isEmpty()) {
         term = input;

         // equal heads: continue with both tails at the next index
         IStrategoTerm beforeCommonHead = term;
         IStrategoTerm commonHead = null;
         IStrategoTerm commonLeftTail = null;
         IStrategoTerm commonRightTail = null;
         IStrategoTerm commonNextPath = null;
         IStrategoTerm commonBasePath = null;
         if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
            IStrategoTerm commonLeft = term.getSubterm(0);
            if (commonLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList) commonLeft).isEmpty()) {
               commonHead = ((IStrategoList) commonLeft).head();
               commonLeftTail = ((IStrategoList) commonLeft).tail();
               IStrategoTerm commonRight = term.getSubterm(1);
               if (commonRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList) commonRight).isEmpty()
                     && (((IStrategoList) commonRight).head() == commonHead
                     || commonHead.match(((IStrategoList) commonRight).head()))) {
                  commonRightTail = ((IStrategoList) commonRight).tail();
                  if (path.value != null) {
                     commonBasePath = path.value;
                     // The next index is computed by extending the current path with
                     // constAbbrIndexStep0 and folding it with combine$Index$Step; the removal,
                     // addition and different-heads cases open with the same two calls.
                     term = extend$A$Path_0_1.instance.invoke(context, commonBasePath, editor_2.constAbbrIndexStep0);
                     if (term != null) {
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if (term != null) {
                           commonNextPath = term;
                           term = termFactory.makeTuple(new IStrategoTerm[] {commonLeftTail, commonRightTail});
                           // The recursion keeps bound unchanged because matching heads add no
                           // transformation; for example, ([a,b],[a,c]) recurses on ([b],[c]) one
                           // index further. If that recursion fails, the removal and addition
                           // cases do not apply because both lists are non-empty, and the
                           // different-heads case rejects equal heads, so the whole call fails.
                           term = invoke(context, term, commonNextPath, bound.value);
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
         // Restores the pair, because the failed branch may have left term null or holding a
         // partial result.
         term = beforeCommonHead;

         // right list exhausted: remove the remaining left elements
         IStrategoTerm beforeRemoval = term;
         IStrategoTerm removalTail = null;
         IStrategoTerm removed = null;
         IStrategoTerm removal = null;
         IStrategoTerm removalBound = null;
         IStrategoTerm removalInput = null;
         IStrategoTerm removalBasePath = null;
         IStrategoTerm removalRest = null;
         IStrategoTerm removalSaved = null;
         if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
            IStrategoTerm removalLeft = term.getSubterm(0);
            if (removalLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList) removalLeft).isEmpty()) {
               removed = ((IStrategoList) removalLeft).head();
               removalTail = ((IStrategoList) removalLeft).tail();
               IStrategoTerm removalRight = term.getSubterm(1);
               // Only a right list that is exactly empty gets here; for example, ([x,y],[])
               // removes x first and then recurses on ([y],[]).
               if (removalRight.getTermType() == IStrategoTerm.LIST && ((IStrategoList) removalRight).isEmpty()) {
                  // removalInput keeps the pair only so term can be restored after the recursion;
                  // it does not appear in the result.
                  removalInput = term;
                  if (path.value != null) {
                     removalBasePath = path.value;
                     term = extend$A$Path_0_1.instance.invoke(context, removalBasePath, editor_2.constAbbrIndexStep0);
                     if (term != null) {
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if (term != null) {
                           // The Removal is placed at the combined index path with constNil0 as
                           // its third argument, and set$Weight$To$Anno annotates it before
                           // bound$On$Weight tests it against bound.
                           term = termFactory.makeAppl(editor_2._consTransformation_3,
                                 new IStrategoTerm[] {term,
                                 termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] {removed}),
                                 editor_2.constNil0});
                           term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                           if (term != null) {
                              removal = term;
                              term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                              if (term != null) {
                                 // subtract$Transformation$From$Bound is applied to the annotated
                                 // removal, not to bound$On$Weight's result, and its output
                                 // becomes the bound for the remaining elements.
                                 term = subtract$Transformation$From$Bound_0_1.instance.invoke(context,
                                       removal, bound.value);
                                 if (term != null) {
                                    removalBound = term;
                                    removalSaved = removalInput;
                                    term = termFactory.makeTuple(new IStrategoTerm[] {removalTail,
                                          editor_2.constNil0});
                                    // The recursion receives path.value, not the advanced index
                                    // path, so every removal in a chain such as ([x,y],[]) is
                                    // derived from the same starting path; the chain ends at
                                    // ([],[]), which returns constNil0.
                                    term = invoke(context, term, path.value, removalBound);
                                    if (term != null) {
                                       removalRest = term;
                                       term = removalSaved;
                                       // The cons is built only when Term.checkListTail returns a
                                       // list for removalRest; a null result falls through to the
                                       // next case.
                                       IStrategoList list95 = Term.checkListTail(removalRest);
                                       if (list95 != null) {
                                          // The result puts this removal in front of the removals
                                          // for the rest, in left-list order.
                                          term = termFactory.makeListCons(removal, list95);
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
         term = beforeRemoval;

         // left list exhausted: add the remaining right elements
         IStrategoTerm beforeAddition = term;
         IStrategoTerm additionTail = null;
         IStrategoTerm additionPath = null;
         IStrategoTerm added = null;
         IStrategoTerm addition = null;
         IStrategoTerm additionBound = null;
         IStrategoTerm additionInput = null;
         IStrategoTerm additionBasePath = null;
         IStrategoTerm additionRest = null;
         IStrategoTerm additionSaved = null;
         if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
            IStrategoTerm additionLeft = term.getSubterm(0);
            if (additionLeft.getTermType() == IStrategoTerm.LIST && ((IStrategoList) additionLeft).isEmpty()) {
               IStrategoTerm additionRight = term.getSubterm(1);
               if (additionRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList) additionRight).isEmpty()) {
                  added = ((IStrategoList) additionRight).head();
                  additionTail = ((IStrategoList) additionRight).tail();
                  additionInput = term;
                  if (path.value != null) {
                     additionBasePath = path.value;
                     term = extend$A$Path_0_1.instance.invoke(context, additionBasePath, editor_2.constAbbrIndexStep0);
                     if (term != null) {
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if (term != null) {
                           additionPath = term;
                           // Unlike a removal, an addition is placed at the index path with its
                           // last step removed by remove$Last$Step, while additionPath, which
                           // keeps that step, is what the recursion receives.
                           term = remove$Last$Step_0_0.instance.invoke(context, term);
                           if (term != null) {
                              term = termFactory.makeAppl(editor_2._consTransformation_3,
                                    new IStrategoTerm[] {term,
                                    termFactory.makeAppl(editor_2._consAddition_1,
                                    new IStrategoTerm[] {added}), editor_2.constNil0});
                              term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                              if (term != null) {
                                 addition = term;
                                 term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                                 if (term != null) {
                                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context,
                                          addition, bound.value);
                                    if (term != null) {
                                       additionBound = term;
                                       additionSaved = additionInput;
                                       term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.constNil0,
                                             additionTail});
                                       // Passing additionPath makes each following addition start
                                       // from the path this one computed; for example, ([],[p,q])
                                       // adds p, recurses on ([],[q]), and finally reaches
                                       // ([],[]).
                                       term = invoke(context, term, additionPath, additionBound);
                                       if (term != null) {
                                          additionRest = term;
                                          term = additionSaved;
                                          IStrategoList list96 = Term.checkListTail(additionRest);
                                          if (list96 != null) {
                                             // Additions come out in right-list order, each one
                                             // carrying its own weight annotation.
                                             term = termFactory.makeListCons(addition, list96);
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
         term = beforeAddition;

         // different heads: try the alternatives and keep the simplest result
         TermReference consumePathRef = new TermReference();
         // All of these references start unbound; the pattern below binds each one on first use
         // and demands a match on any later use. They are handed by reference to lifted1194,
         // lifted1195 and lifted1196.
         TermReference firstTryRef1 = new TermReference();
         TermReference firstTryRef2 = new TermReference();
         TermReference firstTryWeightRef = new TermReference();
         TermReference secondTryRef1 = new TermReference();
         TermReference secondTryRef2 = new TermReference();
         TermReference secondTryRef3 = new TermReference();
         TermReference indexPathRef = new TermReference();
         TermReference leftHeadRef = new TermReference();
         TermReference thirdTryRef1 = new TermReference();
         TermReference leftTailRef = new TermReference();
         TermReference rightHeadRef = new TermReference();
         TermReference rightTailRef = new TermReference();
         TermReference thirdTryRef2 = new TermReference();
         TermReference thirdTryRef3 = new TermReference();
         IStrategoTerm differentInput = null;
         IStrategoTerm differentBasePath = null;
         IStrategoTerm differentIndexPath = null;
         // Any break from this labelled block means the different-heads case failed, which ends in
         // popOnFailure.
         differentHeads: {
            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
               IStrategoTerm differentLeft = term.getSubterm(0);
               if (differentLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList) differentLeft).isEmpty()) {
                  if (leftHeadRef.value == null) {
                     leftHeadRef.value = ((IStrategoList) differentLeft).head();
                  } else if (leftHeadRef.value != ((IStrategoList) differentLeft).head()
                        && !leftHeadRef.value.match(((IStrategoList) differentLeft).head())) {
                     break differentHeads;
                  }
                  if (leftTailRef.value == null) {
                     leftTailRef.value = ((IStrategoList) differentLeft).tail();
                  } else if (leftTailRef.value != ((IStrategoList) differentLeft).tail()
                        && !leftTailRef.value.match(((IStrategoList) differentLeft).tail())) {
                     break differentHeads;
                  }
                  IStrategoTerm differentRight = term.getSubterm(1);
                  if (differentRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList) differentRight).isEmpty()) {
                     if (rightHeadRef.value == null) {
                        rightHeadRef.value = ((IStrategoList) differentRight).head();
                     } else if (rightHeadRef.value != ((IStrategoList) differentRight).head()
                           && !rightHeadRef.value.match(((IStrategoList) differentRight).head())) {
                        break differentHeads;
                     }
                     if (rightTailRef.value == null) {
                        rightTailRef.value = ((IStrategoList) differentRight).tail();
                     } else if (rightTailRef.value != ((IStrategoList) differentRight).tail()
                           && !rightTailRef.value.match(((IStrategoList) differentRight).tail())) {
                        break differentHeads;
                     }
                     differentInput = term;
                     IStrategoTerm beforeEqCheck = term;
                     // A successful eq_0_0 on the two heads breaks out, so this case handles only
                     // heads that differ.
                     if (leftHeadRef.value != null && rightHeadRef.value != null) {
                        term = termFactory.makeTuple(new IStrategoTerm[] {leftHeadRef.value, rightHeadRef.value});
                        term = eq_0_0.instance.invoke(context, term);
                        if (term != null) {
                           break differentHeads;
                        }
                     }
                     // Restores the pair, since term was replaced by the eq tuple or by null.
                     term = beforeEqCheck;
                     term = differentInput;
                     if (path.value != null) {
                        differentBasePath = path.value;
                        term = extend$A$Path_0_1.instance.invoke(context, differentBasePath, editor_2.constAbbrIndexStep0);
                        if (term != null) {
                           term = combine$Index$Step_0_0.instance.invoke(context, term);
                           if (term != null) {
                              // indexPathRef is still unbound here, so this binds it, and all
                              // three alternatives receive the same index path.
                              if (indexPathRef.value == null) {
                                 indexPathRef.value = term;
                              } else if (indexPathRef.value != term && !indexPathRef.value.match(term)) {
                                 break differentHeads;
                              }
                              if (indexPathRef.value != null) {
                                 differentIndexPath = indexPathRef.value;
                                 // consumePathRef is the index path extended with
                                 // constAbbrConsumeStep0, stored in a reference that lifted1194
                                 // reads.
                                 term = extend$A$Path_0_1.instance.invoke(context, differentIndexPath,
                                       editor_2.constAbbrConsumeStep0);
                                 if (term != null) {
                                    if (consumePathRef.value == null) {
                                       consumePathRef.value = term;
                                    } else if (consumePathRef.value != term && !consumePathRef.value.match(term)) {
                                       break differentHeads;
                                    }
                                    // lifted1194 runs inside try_1_0 starting from constNil0, so
                                    // if it fails the empty list is kept and processing continues.
                                    term = editor_2.constNil0;
                                    lifted1194 firstTry = new lifted1194();
                                    firstTry.n_602 = leftHeadRef;
                                    firstTry.q_602 = rightHeadRef;
                                    firstTry.e_602 = consumePathRef;
                                    firstTry.z_701 = bound;
                                    firstTry.p_602 = leftTailRef;
                                    firstTry.r_602 = rightTailRef;
                                    firstTry.m_602 = indexPathRef;
                                    firstTry.f_602 = firstTryRef1;
                                    firstTry.i_602 = firstTryWeightRef;
                                    firstTry.g_602 = firstTryRef2;
                                    term = try_1_0.instance.invoke(context, term, firstTry);
                                    if (term != null) {
                                       IStrategoTerm firstTryResult = term;
                                       IStrategoTerm singleCandidate = null;
                                       singleCandidate = term;
                                       // The shortcut below needs exactly one candidate, meaning a
                                       // non-empty list whose tail is empty, and a real weight of
                                       // 1.0 from weight_0_0 applied to firstTryWeightRef.value;
                                       // when both hold, lifted1195 and lifted1196 are skipped,
                                       // while a two-element list always goes on to them.
                                       IStrategoTerm rest;
                                       // a single candidate of weight 1.0 cannot be improved upon
                                       if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                                             && (rest = ((IStrategoList) term).tail()).getTermType()
                                             == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty()
                                             && firstTryWeightRef.value != null
                                             && (term = weight_0_0.instance.invoke(context, firstTryWeightRef.value))
                                             != null && term.getTermType() == IStrategoTerm.REAL
                                             && 1.0 == ((IStrategoReal) term).realValue()) {
                                          // singleCandidate and firstTryResult hold the same list;
                                          // term is restored because the weight test overwrote it.
                                          term = singleCandidate;
                                       } else {
                                          term = firstTryResult;
                                          lifted1195 secondTry = new lifted1195();
                                          secondTry.q_602 = rightHeadRef;
                                          secondTry.z_701 = bound;
                                          secondTry.n_602 = leftHeadRef;
                                          secondTry.p_602 = leftTailRef;
                                          secondTry.r_602 = rightTailRef;
                                          secondTry.m_602 = indexPathRef;
                                          secondTry.j_602 = secondTryRef1;
                                          secondTry.k_602 = secondTryRef2;
                                          secondTry.l_602 = secondTryRef3;
                                          // lifted1195 and then lifted1196 each extend the list
                                          // built so far through try_1_0, so a failing alternative
                                          // leaves that list as it was.
                                          term = try_1_0.instance.invoke(context, term, secondTry);
                                          if (term == null) {
                                             break differentHeads;
                                          }
                                          lifted1196 thirdTry = new lifted1196();
                                          thirdTry.m_602 = indexPathRef;
                                          thirdTry.n_602 = leftHeadRef;
                                          thirdTry.z_701 = bound;
                                          thirdTry.p_602 = leftTailRef;
                                          thirdTry.q_602 = rightHeadRef;
                                          thirdTry.r_602 = rightTailRef;
                                          // lifted1196 also receives path, which the first two
                                          // alternatives do not get.
                                          thirdTry.y_701 = path;
                                          thirdTry.o_602 = thirdTryRef1;
                                          thirdTry.s_602 = thirdTryRef2;
                                          thirdTry.t_602 = thirdTryRef3;
                                          term = try_1_0.instance.invoke(context, term, thirdTry);
                                          if (term == null) {
                                             break differentHeads;
                                          }
                                       }
                                       // An empty list here means no alternative produced a
                                       // candidate, and the case fails; otherwise get$Simplest
                                       // chooses the result that is returned.
                                       if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                                          term = get$Simplest_0_0.instance.invoke(context, term);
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
         // Reached when every case for non-empty input has failed.
         context.popOnFailure();
         return null;
      }
      // Reached only when both lists are empty; this is the base case that ends every recursion
      // above.
      term = editor_2.constNil0;
      context.popOnSuccess();
      return term;
   }
}
