/*
 * Evaluates one expression term of a small query language against a subject term held in x_701,
 * returning the result, or null when evaluation fails. invoke tries a fixed sequence of
 * alternatives: plain strings and ints, named Call forms, Step chains, path and axis steps, node
 * tests, comparisons, boolean connectives, arithmetic and union. Where an alternative fails, the
 * input term is restored and the next one is tried. Sub-expressions are evaluated by calling
 * eval_0_1.instance recursively with an explicit subject, so a step or an And can move the subject
 * to an intermediate result. Work on list elements goes to lifted strategy objects, which receive
 * the bound sub-expression (and, for operators, x_701) through fields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * A Strategy whose invoke does all the evaluation. Before invoke runs, x_701 must hold a
 * TermReference, because every Call, step and test branch reads x_701.value. Many of those
 * branches also require that value to be non-null and fall through to the next alternative when it
 * is null.
 */
final class eval_0_1_fragment_0 extends Strategy 
{ 
  // the subject term the expression is evaluated against
  TermReference x_701; 
 
  /**
   * The term argument is the expression to evaluate. The result is either the evaluated term or
   * null, which the Stratego runtime treats as failure. Alternatives are tried top to bottom and
   * the first success returns at once, so moving a branch changes which one wins for terms that
   * several branches could accept.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The factory is needed only where the evaluator builds new terms: singleton result lists for
    // the path and axis branches, and the pairs for index lookups.
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm savedBeforeString = term;
    IStrategoTerm stringInput = null;
    stringInput = term;
    // A string expression evaluates to itself. When is_string succeeds, control skips everything
    // below and reaches the outermost else, which restores stringInput and returns it. For
    // example, "abc" yields "abc".
    term = is_string_0_0.instance.invoke(context, stringInput);
    if (term == null) {
      term = savedBeforeString;
      IStrategoTerm savedBeforeInt = term;
      IStrategoTerm intInput = null;
      intInput = term;
      // Ints also evaluate to themselves through the matching else near the end: 42 yields 42.
      // Only terms that are neither strings nor ints go on to the pattern branches.
      term = is_int_0_0.instance.invoke(context, intInput);
      if (term == null) {
        term = savedBeforeInt;
        // callTerm keeps the expression, because each Call branch overwrites term (with
        // x_701.value or a null failure result) and has to put the expression back before the next
        // branch inspects it.
        IStrategoTerm callTerm = term;
        // The constructor is read once and reused by every Call test. It is null when the term is
        // not a constructor application, so lists and tuples fail each comparison and move on.
        IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Call("value", []) yields the subject, but only when the subject is a string or an int.
        // For any other subject the branch fails and the next Call form is tried.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm nameArg = term.getSubterm(0);
          // The call name must be a string term equal to the literal. A non-string name or a
          // different name skips the branch without error.
          if (nameArg.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) nameArg).stringValue())) {
            IStrategoTerm argList = term.getSubterm(1);
            // "value" takes no arguments: a non-empty argument list, or an unset subject, makes
            // this branch fail.
            if (argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argList).isEmpty() && x_701.value != null) {
              term = x_701.value;
              IStrategoTerm valueTerm = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
              // valueTerm holds the subject because the failed is_string call has left term as
              // null. is_int is therefore applied to the saved subject rather than to term.
              term = is_int_0_0.instance.invoke(context, valueTerm);
              if (term != null) {
                return term;
              }
            }
          }
          // Restores the Call expression whether the name, the arguments or the subject checks
          // failed.
          term = callTerm;
        }
        // Call("term", []) yields the subject whatever its kind, unlike "value", which accepts
        // only strings and ints.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm nameArg = term.getSubterm(0);
          if (nameArg.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) nameArg).stringValue())) {
            IStrategoTerm argList = term.getSubterm(1);
            if (argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argList).isEmpty() && x_701.value != null) {
              term = x_701.value;
              return term;
            }
          }
          term = callTerm;
        }
        // Call("not", [e]) inverts e. It succeeds exactly when evaluating e against the current
        // subject fails.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm operand = null;
          IStrategoTerm nameArg = term.getSubterm(0);
          if (nameArg.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) nameArg).stringValue())) {
            IStrategoTerm argList = term.getSubterm(1);
            if (argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argList).isEmpty()) {
              operand = ((IStrategoList) argList).head();
              IStrategoTerm argTail = ((IStrategoList) argList).tail();
              // The empty tail ensures there is exactly one argument. not() and not(a, b) do not
              // match and fall through.
              if (argTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argTail).isEmpty()) {
                IStrategoTerm beforeNot = term;
                // When the operand succeeds, "not" itself fails and the Call term is restored
                // below. When the operand fails, the Call expression is returned as a non-null
                // success marker. For example, not(string()) against the subject 5 returns the
                // Call term, because the string test fails on 5.
                term = eval_0_1.instance.invoke(context, operand, x_701.value);
                if (term == null) {
                  term = beforeNot;
                  return term;
                }
              }
            }
          }
          term = callTerm;
        }
        // Call("true", []) yields the subject, so it succeeds whenever a subject is set.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm nameArg = term.getSubterm(0);
          if (nameArg.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) nameArg).stringValue())) {
            IStrategoTerm argList = term.getSubterm(1);
            if (argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argList).isEmpty() && x_701.value != null) {
              term = x_701.value;
              return term;
            }
          }
          term = callTerm;
        }
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm nameArg = term.getSubterm(0);
          if (nameArg.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) nameArg).stringValue())) {
            IStrategoTerm argList = term.getSubterm(1);
            if (argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argList).isEmpty()) {}
          }
          term = callTerm;
        }
        // Call("string-length", []) measures the subject. explode_string turns "abc" into the list
        // of its three character codes, and length turns that list into 3. A non-string subject
        // fails at the first step.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm nameArg = term.getSubterm(0);
          if (nameArg.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) nameArg).stringValue())) {
            IStrategoTerm argList = term.getSubterm(1);
            if (argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argList).isEmpty() && x_701.value != null) {
              term = is_string_0_0.instance.invoke(context, x_701.value);
              if (term != null) {
                term = explode_string_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = length_0_0.instance.invoke(context, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
          term = callTerm;
        }
        // The one-argument form evaluates its argument against the current subject first. The
        // argument's result must be a string, so string-length(term()) on "hi" gives 2, while an
        // argument that evaluates to a list makes the branch fail.
        if (callCons == editor_2._consCall_2) {
          IStrategoTerm operand = null;
          IStrategoTerm nameArg = term.getSubterm(0);
          if (nameArg.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString) nameArg).stringValue())) {
            IStrategoTerm argList = term.getSubterm(1);
            if (argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argList).isEmpty()) {
              operand = ((IStrategoList) argList).head();
              IStrategoTerm argTail = ((IStrategoList) argList).tail();
              if (argTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argTail).isEmpty()) {
                term = eval_0_1.instance.invoke(context, operand, x_701.value);
                if (term != null) {
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term != null) {
                    term = explode_string_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = length_0_0.instance.invoke(context, term);
                      if (term != null) {
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
          term = callTerm;
        }
        // beforeStep keeps the expression so that every later pattern block can start again from
        // it when this block breaks out or fails.
        IStrategoTerm beforeStep = term;
        IStrategoTerm stepSource = null;
        // A fresh TermReference starts with a null value, so the match below binds it to the
        // Step's second subterm. The reference object is what gets shared with the lifted
        // per-element strategy.
        TermReference stepTarget = new TermReference();
        IStrategoTerm stepValue = null;
        stepMatch: {
          // Step(source, next) evaluates source against the subject, then evaluates next against
          // what source produced.
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
            stepSource = term.getSubterm(0);
            if (stepTarget.value == null) {
              stepTarget.value = term.getSubterm(1);
            } else if (stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1))) {
              break stepMatch;
            }
            // The source part sees the original subject. Only the next part sees the intermediate
            // value.
            term = eval_0_1.instance.invoke(context, stepSource, x_701.value);
            if (term != null) {
              IStrategoTerm stepResult = term;
              // How the result is shaped decides the path taken. A single term is fed to next
              // directly, while a list is processed element by element.
              term = is_list_0_0.instance.invoke(context, term);
              if (term == null) {
                term = stepResult;
                stepValue = stepResult;
                if (stepTarget.value != null) {
                  // The single result becomes the subject for next. For example, Step(term(),
                  // string()) on "x" evaluates string() against "x" and returns "x".
                  term = eval_0_1.instance.invoke(context, stepTarget.value, stepValue);
                  if (term != null) {
                    return term;
                  }
                }
              } else {
                // a list result: evaluate the next step on each element and flatten
                lifted1148 mapStep = new lifted1148();
                // Hands the bound next expression to the per-element strategy through its u_591
                // field. map_1_0 then applies that strategy to each element of the list.
                mapStep.u_591 = stepTarget;
                term = map_1_0.instance.invoke(context, term, mapStep);
                if (term != null) {
                  // Each element yields a list, so concat flattens them: [[a], [b, c]] becomes [a,
                  // b, c]. If the step fails on any element, map fails and the whole Step branch
                  // falls through to later alternatives.
                  term = concat_0_0.instance.invoke(context, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
        }
        term = beforeStep;
        IStrategoTerm beforePath = term;
        // Path and axis constructors are read once, again as null for non-applications so that the
        // comparisons simply fail.
        IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // RootPath wraps the subject in a one-element list, matching the list shape that the axis
        // branches return.
        if (pathCons == editor_2._consRootPath_0) {
          if (x_701.value != null) {
            term = termFactory.makeListCons(x_701.value, (IStrategoList) editor_2.constNil0);
            return term;
          }
          term = beforePath;
        }
        // AbsPath evaluates its inner path against the same subject and returns that result
        // unchanged, without wrapping it.
        if (pathCons == editor_2._consAbsPath_1) {
          IStrategoTerm relativePath = null;
          relativePath = term.getSubterm(0);
          term = eval_0_1.instance.invoke(context, relativePath, x_701.value);
          if (term != null) {
            return term;
          }
          term = beforePath;
        }
        // A self-axis step applies its test to the subject itself. The test's failure is turned
        // into an empty list rather than a failure, so once the axis is self this branch always
        // returns.
        if (pathCons == editor_2._consFwdStep_2) {
          IStrategoTerm selfTest = null;
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
            selfTest = term.getSubterm(1);
            term = eval_0_1.instance.invoke(context, selfTest, x_701.value);
            if (term == null) {
              term = editor_2.constNil0;
              return term;
            }
            // A successful test result is wrapped as a one-element list. For example, a wildcard
            // test on subject s gives [s].
            term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
            return term;
          }
          term = beforePath;
        }
        IStrategoTerm beforeDescendant = term;
        // Like the Step block, a fresh reference captures the step's test so that the per-child
        // strategy can read it through its field.
        TermReference descendantTest = new TermReference();
        descendantMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm axis = term.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL
                && editor_2._consAxisDescendant_0 == ((IStrategoAppl) axis).getConstructor()) {
              if (descendantTest.value == null) {
                descendantTest.value = term.getSubterm(1);
              } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
                break descendantMatch;
              }
              // map_1_0 walks the subterms of x_701.value, taken first as for the child axis, with
              // lifted1149, and concat then joins the per-subterm results into one list.
              if (x_701.value != null) {
                term = x_701.value;
                // The SSL_get_arguments primitive turns the subject into the list of its direct
                // subterms. The descendant search therefore starts from the children and not from
                // the subject itself.
                term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
                lifted1149 mapDescendant = new lifted1149();
                mapDescendant.j_591 = descendantTest;
                // If the per-child strategy fails on any child, map fails, the branch gives up and
                // the term is restored for the next axis.
                term = map_1_0.instance.invoke(context, term, mapDescendant);
                if (term != null) {
                  term = concat_0_0.instance.invoke(context, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
        }
        term = beforeDescendant;
        IStrategoTerm beforeDescendantOrSelf = term;
        TermReference descendantOrSelfTest = new TermReference();
        descendantOrSelfMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm axis = term.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL
                && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) axis).getConstructor()) {
              if (descendantOrSelfTest.value == null) {
                descendantOrSelfTest.value = term.getSubterm(1);
              } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
                break descendantOrSelfMatch;
              }
              // collect_all_1_0 traverses the subject together with all its subterms and gathers
              // every term on which the strategy succeeds. The subject itself is therefore a
              // candidate here, unlike in the descendant branch.
              if (x_701.value != null) {
                term = x_701.value;
                lifted1151 collectMatching = new lifted1151();
                collectMatching.g_591 = descendantOrSelfTest;
                // The collected list, possibly empty, is the result. The branch fails only if
                // collect_all itself fails.
                term = collect_all_1_0.instance.invoke(context, term, collectMatching);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
        term = beforeDescendantOrSelf;
        IStrategoTerm beforeChild = term;
        TermReference childTest = new TermReference();
        childMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm axis = term.getSubterm(0);
            if (axis.getTermType() == IStrategoTerm.APPL
                && editor_2._consAxisChild_0 == ((IStrategoAppl) axis).getConstructor()) {
              if (childTest.value == null) {
                childTest.value = term.getSubterm(1);
              } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
                break childMatch;
              }
              // The child axis looks only one level down: it takes the subject's direct subterms
              // and keeps those that pass the test.
              if (x_701.value != null) {
                term = x_701.value;
                IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term,
                    Term.NO_STRATEGIES, new IStrategoTerm[] {term});
                term = childArgs;
                lifted1152 filterChildren = new lifted1152();
                filterChildren.d_591 = childTest;
                // filter_1_0 keeps each element on which the strategy succeeds, replacing it with
                // the strategy's result, and drops the rest. A subject with no matching children
                // therefore yields an empty list rather than a failure.
                term = filter_1_0.instance.invoke(context, term, filterChildren);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
        term = beforeChild;
        IStrategoTerm beforeAxis = term;
        IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // The annotation axis evaluates its step against the subject's annotation list instead of
        // its subterms.
        if (axisCons == editor_2._consFwdStep_2) {
          IStrategoTerm annotationStep = null;
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) axis).getConstructor()) {
            annotationStep = term.getSubterm(1);
            IStrategoTerm beforeAnnos = term;
            if (x_701.value != null) {
              term = x_701.value;
              IStrategoTerm subjectTerm = term;
              // A subject without annotations yields an empty list straight away, before any
              // evaluation.
              term = has_annos_0_0.instance.invoke(context, term);
              if (term == null) {
                term = subjectTerm;
                term = editor_2.constNil0;
                return term;
              }
            }
            // term is restored here, but the code below works from annotationStep and x_701
            // directly.
            term = beforeAnnos;
            IStrategoTerm annotationExpr = null;
            term = annotationStep;
            annotationExpr = annotationStep;
            if (x_701.value != null) {
              // The annotation list itself becomes the subject for the step expression. For
              // example, with annotations [A, B] and a wildcard step, the wildcard returns [A, B]
              // and the branch returns [[A, B]].
              term = get_annotations_0_0.instance.invoke(context, x_701.value);
              if (term != null) {
                term = eval_0_1.instance.invoke(context, annotationExpr, term);
                if (term != null) {
                  term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                  return term;
                }
              }
            }
            // Failure of get_annotations or of the step, or an unset subject, is turned into an
            // empty list. Once the axis is annotation, this branch never fails.
            term = editor_2.constNil0;
            return term;
          }
          term = beforeAxis;
        }
        // The indexed child axis selects one subterm by a position that is stored inside the axis
        // term itself.
        if (axisCons == editor_2._consFwdStep_2) {
          IStrategoTerm indexTerm = null;
          IStrategoTerm arguments = null;
          IStrategoTerm axis = term.getSubterm(0);
          if (axis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) axis).getConstructor()) {
            indexTerm = axis.getSubterm(0);
            if (x_701.value != null) {
              term = x_701.value;
              IStrategoTerm indexArgs = context.invokePrimitive("SSL_get_arguments", term,
                  Term.NO_STRATEGIES, new IStrategoTerm[] {term});
              arguments = indexArgs;
              // make_int_0_0 is applied to the index term, and its result becomes the first
              // element of the (position, subterms) pair that index_0_0 expects.
              term = make_int_0_0.instance.invoke(context, indexTerm);
              if (term != null) {
                term = termFactory.makeTuple(new IStrategoTerm[] {term, arguments});
                // index_0_0 picks the element at the given position from the subterm list. The
                // result is wrapped as a one-element list to keep the list shape of the other
                // axes.
                term = index_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                  return term;
                }
              }
              // Reached when the index conversion or the lookup fails, for example for a position
              // outside the list. The result is then an empty list, not a failure.
              term = editor_2.constNil0;
              return term;
            }
          }
          term = beforeAxis;
        }
        // Predicate(source, test) evaluates source and keeps only the elements that pass the test.
        // Source must evaluate to a list for filter_1_0 to apply.
        IStrategoTerm beforePredicate = term;
        IStrategoTerm predicateSource = null;
        TermReference predicateTest = new TermReference();
        predicateMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
            predicateSource = term.getSubterm(0);
            if (predicateTest.value == null) {
              predicateTest.value = term.getSubterm(1);
            } else if (predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1))) {
              break predicateMatch;
            }
            term = eval_0_1.instance.invoke(context, predicateSource, x_701.value);
            if (term != null) {
              lifted1153 filterPredicate = new lifted1153();
              filterPredicate.k_590 = predicateTest;
              // The filtered list is returned as is, including when it is empty. A source that
              // fails, or that does not produce a list, makes this branch fall through.
              term = filter_1_0.instance.invoke(context, term, filterPredicate);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforePredicate;
        IStrategoTerm beforeTest = term;
        IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // NameTest(c) succeeds with the subject when the subject's constructor equals c. For
        // example, NameTest("Add") passes the subject Add(1, 2) through unchanged.
        if (testCons == editor_2._consNameTest_1) {
          IStrategoTerm expectedCons = null;
          expectedCons = term.getSubterm(0);
          if (x_701.value != null) {
            term = x_701.value;
            // The SSL_get_constructor primitive yields the subject's constructor name as a term,
            // so it can be compared with the name stored in the test.
            IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                new IStrategoTerm[] {term});
            // The identity check is a shortcut, and match performs the structural comparison when
            // the two terms are distinct objects.
            if (actualCons == expectedCons || expectedCons.match(actualCons)) {
              return term;
            }
          }
          term = beforeTest;
        }
        // The wildcard accepts any subject that is set and returns it.
        if (testCons == editor_2._consWildcard_0) {
          if (x_701.value != null) {
            term = x_701.value;
            return term;
          }
          term = beforeTest;
        }
        if (testCons == editor_2._consConsTest_0) {
          // succeeds only for constructor applications
          if (x_701.value != null) {
            term = x_701.value;
            // Each type check below runs on the saved subject, because a failed check leaves term
            // as null. Only a subject rejected by all four checks reaches the return.
            IStrategoTerm notString = term;
            term = is_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = notString;
              IStrategoTerm notInt = term;
              term = is_int_0_0.instance.invoke(context, term);
              if (term == null) {
                term = notInt;
                IStrategoTerm notTuple = term;
                term = is_tuple_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = notTuple;
                  IStrategoTerm notList = term;
                  term = is_list_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = notList;
                    return term;
                  }
                }
              }
            }
          }
          term = beforeTest;
        }
        // Succeeds with whatever has_annotation_0_0 returns for the subject. When that check
        // fails, the test branches after it are tried in turn.
        if (testCons == editor_2._consAnnotationTest_0) {
          if (x_701.value != null) {
            term = has_annotation_0_0.instance.invoke(context, x_701.value);
            if (term != null) {
              return term;
            }
          }
          term = beforeTest;
        }
        // The list, tuple, string and int tests each return the result of the matching library
        // check applied to the subject. A mismatch restores the expression and moves on.
        if (testCons == editor_2._consListTest_0) {
          if (x_701.value != null) {
            term = is_list_0_0.instance.invoke(context, x_701.value);
            if (term != null) {
              return term;
            }
          }
          term = beforeTest;
        }
        if (testCons == editor_2._consTupleTest_0) {
          if (x_701.value != null) {
            term = is_tuple_0_0.instance.invoke(context, x_701.value);
            if (term != null) {
              return term;
            }
          }
          term = beforeTest;
        }
        if (testCons == editor_2._consStringTest_0) {
          if (x_701.value != null) {
            term = is_string_0_0.instance.invoke(context, x_701.value);
            if (term != null) {
              return term;
            }
          }
          term = beforeTest;
        }
        if (testCons == editor_2._consIntTest_0) {
          if (x_701.value != null) {
            term = is_int_0_0.instance.invoke(context, x_701.value);
            if (term != null) {
              return term;
            }
          }
          term = beforeTest;
        }
        // Comparison operators share one shape. Both operands are bound into fresh references,
        // split evaluates each against the subject to build a pair, and a library predicate then
        // checks the pair.
        IStrategoTerm beforeEq = term;
        TermReference eqLeft = new TermReference();
        TermReference eqRight = new TermReference();
        eqMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
            if (eqLeft.value == null) {
              eqLeft.value = term.getSubterm(0);
            } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
              break eqMatch;
            }
            if (eqRight.value == null) {
              eqRight.value = term.getSubterm(1);
            } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
              break eqMatch;
            }
            // Each lifted operand strategy gets its operand through one field and the subject
            // reference through x_701, so both operands are evaluated against the same subject.
            lifted1155 evalEqRight = new lifted1155();
            lifted1154 evalEqLeft = new lifted1154();
            evalEqRight.w_589 = eqRight;
            evalEqRight.x_701 = x_701;
            evalEqLeft.v_589 = eqLeft;
            evalEqLeft.x_701 = x_701;
            // split_2_0 applies both strategies to the Eq term and pairs their results. If either
            // operand fails, split fails and Eq fails as well.
            term = split_2_0.instance.invoke(context, term, evalEqLeft, evalEqRight);
            if (term != null) {
              // eq_0_0 succeeds only when the two results are equal. Eq(Numeric("3"),
              // Numeric("3")) succeeds, while Eq(Numeric("3"), Numeric("4")) falls through.
              term = eq_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeEq;
        // Neq succeeds when both operands evaluate but are unequal. An operand that fails to
        // evaluate makes Neq fail too, rather than counting as a difference.
        IStrategoTerm beforeNeq = term;
        TermReference neqLeft = new TermReference();
        TermReference neqRight = new TermReference();
        neqMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
            if (neqLeft.value == null) {
              neqLeft.value = term.getSubterm(0);
            } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
              break neqMatch;
            }
            if (neqRight.value == null) {
              neqRight.value = term.getSubterm(1);
            } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
              break neqMatch;
            }
            lifted1157 evalNeqRight = new lifted1157();
            lifted1156 evalNeqLeft = new lifted1156();
            evalNeqRight.r_589 = neqRight;
            evalNeqRight.x_701 = x_701;
            evalNeqLeft.q_589 = neqLeft;
            evalNeqLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalNeqLeft, evalNeqRight);
            if (term != null) {
              IStrategoTerm neqOperands = term;
              term = eq_0_0.instance.invoke(context, term);
              // The inverted check: a failed eq means the operands differ, so the evaluated pair
              // is returned as the success value.
              if (term == null) {
                term = neqOperands;
                return term;
              }
            }
          }
        }
        term = beforeNeq;
        // Gt compares the two operand results with gt_0_0. For example, Gt(Numeric("5"),
        // Numeric("3")) evaluates to the pair (5, 3), and the comparison succeeds.
        IStrategoTerm beforeGt = term;
        TermReference gtLeft = new TermReference();
        TermReference gtRight = new TermReference();
        gtMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
            if (gtLeft.value == null) {
              gtLeft.value = term.getSubterm(0);
            } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
              break gtMatch;
            }
            if (gtRight.value == null) {
              gtRight.value = term.getSubterm(1);
            } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
              break gtMatch;
            }
            lifted1159 evalGtRight = new lifted1159();
            lifted1158 evalGtLeft = new lifted1158();
            evalGtRight.m_589 = gtRight;
            evalGtRight.x_701 = x_701;
            evalGtLeft.l_589 = gtLeft;
            evalGtLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalGtLeft, evalGtRight);
            if (term != null) {
              term = gt_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeGt;
        // Geq uses the same pair building and applies geq_0_0, so equal operands also succeed.
        IStrategoTerm beforeGeq = term;
        TermReference geqLeft = new TermReference();
        TermReference geqRight = new TermReference();
        geqMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
            if (geqLeft.value == null) {
              geqLeft.value = term.getSubterm(0);
            } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
              break geqMatch;
            }
            if (geqRight.value == null) {
              geqRight.value = term.getSubterm(1);
            } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
              break geqMatch;
            }
            lifted1161 evalGeqRight = new lifted1161();
            lifted1160 evalGeqLeft = new lifted1160();
            evalGeqRight.h_589 = geqRight;
            evalGeqRight.x_701 = x_701;
            evalGeqLeft.g_589 = geqLeft;
            evalGeqLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalGeqLeft, evalGeqRight);
            if (term != null) {
              term = geq_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeGeq;
        // Lt applies lt_0_0 to the evaluated pair. With operands 2 and 7 the comparison succeeds.
        IStrategoTerm beforeLt = term;
        TermReference ltLeft = new TermReference();
        TermReference ltRight = new TermReference();
        ltMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
            if (ltLeft.value == null) {
              ltLeft.value = term.getSubterm(0);
            } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
              break ltMatch;
            }
            if (ltRight.value == null) {
              ltRight.value = term.getSubterm(1);
            } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
              break ltMatch;
            }
            lifted1163 evalLtRight = new lifted1163();
            lifted1162 evalLtLeft = new lifted1162();
            evalLtRight.c_589 = ltRight;
            evalLtRight.x_701 = x_701;
            evalLtLeft.b_589 = ltLeft;
            evalLtLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalLtLeft, evalLtRight);
            if (term != null) {
              term = lt_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeLt;
        // Leq applies leq_0_0 to the evaluated pair and also accepts equal operands.
        IStrategoTerm beforeLeq = term;
        TermReference leqLeft = new TermReference();
        TermReference leqRight = new TermReference();
        leqMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
            if (leqLeft.value == null) {
              leqLeft.value = term.getSubterm(0);
            } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
              break leqMatch;
            }
            if (leqRight.value == null) {
              leqRight.value = term.getSubterm(1);
            } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
              break leqMatch;
            }
            lifted1165 evalLeqRight = new lifted1165();
            lifted1164 evalLeqLeft = new lifted1164();
            evalLeqRight.x_588 = leqRight;
            evalLeqRight.x_701 = x_701;
            evalLeqLeft.w_588 = leqLeft;
            evalLeqLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalLeqLeft, evalLeqRight);
            if (term != null) {
              term = leq_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeLeq;
        IStrategoTerm beforeLogic = term;
        // The constructor is read again because all earlier blocks restored term to the same
        // expression.
        IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Or is left-biased. The right operand is evaluated only when the left one fails, and the
        // result is whichever evaluation succeeded first.
        if (logicCons == editor_2._consOr_2) {
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = term.getSubterm(0);
          right = term.getSubterm(1);
          term = eval_0_1.instance.invoke(context, left, x_701.value);
          if (term != null) {
            return term;
          }
          term = eval_0_1.instance.invoke(context, right, x_701.value);
          if (term != null) {
            return term;
          }
          term = beforeLogic;
        }
        // And evaluates right with left's result as its subject, not the original subject, so it
        // chains like a step. For example, And(term(), string()) on "x" returns "x", because the
        // string test sees the subject that term() returned.
        if (logicCons == editor_2._consAnd_2) {
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = term.getSubterm(0);
          right = term.getSubterm(1);
          term = eval_0_1.instance.invoke(context, left, x_701.value);
          if (term != null) {
            term = eval_0_1.instance.invoke(context, right, term);
            if (term != null) {
              return term;
            }
          }
          term = beforeLogic;
        }
        // Minus evaluates both operands against the subject and subtracts with subt_0_0.
        // Minus(Numeric("7"), Numeric("2")) builds (7, 2) and returns 5.
        IStrategoTerm beforeMinus = term;
        TermReference minusLeft = new TermReference();
        TermReference minusRight = new TermReference();
        minusMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
            if (minusLeft.value == null) {
              minusLeft.value = term.getSubterm(0);
            } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
              break minusMatch;
            }
            if (minusRight.value == null) {
              minusRight.value = term.getSubterm(1);
            } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
              break minusMatch;
            }
            lifted1167 evalMinusRight = new lifted1167();
            lifted1166 evalMinusLeft = new lifted1166();
            evalMinusRight.h_588 = minusRight;
            evalMinusRight.x_701 = x_701;
            evalMinusLeft.g_588 = minusLeft;
            evalMinusLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalMinusLeft, evalMinusRight);
            if (term != null) {
              term = subt_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeMinus;
        // UMinus has a single operand. Its evaluation becomes the right element of the pair, while
        // the left element comes from the shared lifted1168.instance.
        IStrategoTerm beforeUMinus = term;
        TermReference negated = new TermReference();
        uMinusMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
            if (negated.value == null) {
              negated.value = term.getSubterm(0);
            } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
              break uMinusMatch;
            }
            lifted1169 evalNegated = new lifted1169();
            evalNegated.c_588 = negated;
            evalNegated.x_701 = x_701;
            // The pair's left element is whatever lifted1168.instance yields for the UMinus term,
            // and subt_0_0 subtracts the evaluated operand from it.
            term = split_2_0.instance.invoke(context, term, lifted1168.instance, evalNegated);
            if (term != null) {
              term = subt_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeUMinus;
        // Plus adds the two evaluated operands with add_0_0. Plus(Numeric("2"), Numeric("3"))
        // gives 5.
        IStrategoTerm beforePlus = term;
        TermReference plusLeft = new TermReference();
        TermReference plusRight = new TermReference();
        plusMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
            if (plusLeft.value == null) {
              plusLeft.value = term.getSubterm(0);
            } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
              break plusMatch;
            }
            if (plusRight.value == null) {
              plusRight.value = term.getSubterm(1);
            } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
              break plusMatch;
            }
            lifted1171 evalPlusRight = new lifted1171();
            lifted1170 evalPlusLeft = new lifted1170();
            evalPlusRight.y_587 = plusRight;
            evalPlusRight.x_701 = x_701;
            evalPlusLeft.x_587 = plusLeft;
            evalPlusLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalPlusLeft, evalPlusRight);
            if (term != null) {
              term = add_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforePlus;
        // Mul multiplies the evaluated operands with mul_0_0. Operands 4 and 3 give 12.
        IStrategoTerm beforeMul = term;
        TermReference mulLeft = new TermReference();
        TermReference mulRight = new TermReference();
        mulMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
            if (mulLeft.value == null) {
              mulLeft.value = term.getSubterm(0);
            } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
              break mulMatch;
            }
            if (mulRight.value == null) {
              mulRight.value = term.getSubterm(1);
            } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
              break mulMatch;
            }
            lifted1173 evalMulRight = new lifted1173();
            lifted1172 evalMulLeft = new lifted1172();
            evalMulRight.t_587 = mulRight;
            evalMulRight.x_701 = x_701;
            evalMulLeft.s_587 = mulLeft;
            evalMulLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalMulLeft, evalMulRight);
            if (term != null) {
              term = mul_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeMul;
        // Div divides the left result by the right one with div_0_0. Any failure of that call
        // makes the branch fall through to Mod.
        IStrategoTerm beforeDiv = term;
        TermReference divLeft = new TermReference();
        TermReference divRight = new TermReference();
        divMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
            if (divLeft.value == null) {
              divLeft.value = term.getSubterm(0);
            } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
              break divMatch;
            }
            if (divRight.value == null) {
              divRight.value = term.getSubterm(1);
            } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
              break divMatch;
            }
            lifted1175 evalDivRight = new lifted1175();
            lifted1174 evalDivLeft = new lifted1174();
            evalDivRight.o_587 = divRight;
            evalDivRight.x_701 = x_701;
            evalDivLeft.n_587 = divLeft;
            evalDivLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalDivLeft, evalDivRight);
            if (term != null) {
              term = div_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeDiv;
        // Mod applies mod_0_0 to the evaluated pair. Operands 7 and 3 give 1.
        IStrategoTerm beforeMod = term;
        TermReference modLeft = new TermReference();
        TermReference modRight = new TermReference();
        modMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
            if (modLeft.value == null) {
              modLeft.value = term.getSubterm(0);
            } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
              break modMatch;
            }
            if (modRight.value == null) {
              modRight.value = term.getSubterm(1);
            } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
              break modMatch;
            }
            lifted1177 evalModRight = new lifted1177();
            lifted1176 evalModLeft = new lifted1176();
            evalModRight.j_587 = modRight;
            evalModRight.x_701 = x_701;
            evalModLeft.i_587 = modLeft;
            evalModLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalModLeft, evalModRight);
            if (term != null) {
              term = mod_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeMod;
        // Union combines the lists produced by both operands with union_0_0. Both operands must
        // evaluate successfully.
        IStrategoTerm beforeUnion = term;
        TermReference unionLeft = new TermReference();
        TermReference unionRight = new TermReference();
        unionMatch: {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
            if (unionLeft.value == null) {
              unionLeft.value = term.getSubterm(0);
            } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
              break unionMatch;
            }
            if (unionRight.value == null) {
              unionRight.value = term.getSubterm(1);
            } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
              break unionMatch;
            }
            lifted1179 evalUnionRight = new lifted1179();
            lifted1178 evalUnionLeft = new lifted1178();
            evalUnionRight.e_587 = unionRight;
            evalUnionRight.x_701 = x_701;
            evalUnionLeft.d_587 = unionLeft;
            evalUnionLeft.x_701 = x_701;
            term = split_2_0.instance.invoke(context, term, evalUnionLeft, evalUnionRight);
            if (term != null) {
              term = union_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
        term = beforeUnion;
        IStrategoTerm beforeLiteral = term;
        IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Literal(v) unwraps v but does not return here. The unwrapped value continues to the
        // string and int check below, so only a string or int literal value yields a result, for
        // example Literal("x") gives "x".
        if (literalCons == editor_2._consLiteral_1) {
          IStrategoTerm literalValue = null;
          literalValue = term.getSubterm(0);
          term = literalValue;
        } else {
          // Numeric(v) returns a non-string v unchanged and parses a string v, so "12" gives 12.
          // When string_to_int fails, term goes back to the Numeric expression and continues to
          // the checks below.
          if (literalCons == editor_2._consNumeric_1) {
            IStrategoTerm numericValue = null;
            IStrategoTerm number = null;
            numericValue = term.getSubterm(0);
            term = is_string_0_0.instance.invoke(context, numericValue);
            if (term == null) {
              term = numericValue;
              number = numericValue;
              term = number;
              return term;
            }
            term = string_to_int_0_0.instance.invoke(context, term);
            if (term != null) {
              number = term;
              term = number;
              return term;
            }
            term = beforeLiteral;
          }
          // The final check receives the unwrapped literal value, the Numeric expression after a
          // failed parse, or the original expression when no earlier pattern matched. A string or
          // int passes through unchanged.
          IStrategoTerm savedBeforeString2 = term;
          IStrategoTerm stringInput2 = null;
          stringInput2 = term;
          term = is_string_0_0.instance.invoke(context, stringInput2);
          if (term == null) {
            term = savedBeforeString2;
            IStrategoTerm savedBeforeInt2 = term;
            IStrategoTerm intInput2 = null;
            intInput2 = term;
            term = is_int_0_0.instance.invoke(context, intInput2);
            if (term == null) {
              term = savedBeforeInt2;
              // Any other term faces the Call forms once more, with the same rules as the first
              // Call branches. Its constructor is read afresh from the current term.
              IStrategoTerm repeatCallTerm = term;
              IStrategoConstructor repeatCallCons = term.getTermType() == IStrategoTerm.APPL
                  ? ((IStrategoAppl) term).getConstructor() : null;
              // Call("value", []) returns the subject only when it is a string or an int.
              if (repeatCallCons == editor_2._consCall_2) {
                IStrategoTerm nameArg = term.getSubterm(0);
                if (nameArg.getTermType() == IStrategoTerm.STRING
                    && "value".equals(((IStrategoString) nameArg).stringValue())) {
                  IStrategoTerm argList = term.getSubterm(1);
                  if (argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argList).isEmpty()
                      && x_701.value != null) {
                    term = x_701.value;
                    IStrategoTerm valueTerm = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term != null) {
                      return term;
                    }
                    term = is_int_0_0.instance.invoke(context, valueTerm);
                    if (term != null) {
                      return term;
                    }
                  }
                }
                term = repeatCallTerm;
              }
              // Call("term", []) returns the subject whatever its kind.
              if (repeatCallCons == editor_2._consCall_2) {
                IStrategoTerm nameArg = term.getSubterm(0);
                if (nameArg.getTermType() == IStrategoTerm.STRING
                    && "term".equals(((IStrategoString) nameArg).stringValue())) {
                  IStrategoTerm argList = term.getSubterm(1);
                  if (argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argList).isEmpty()
                      && x_701.value != null) {
                    term = x_701.value;
                    return term;
                  }
                }
                term = repeatCallTerm;
              }
              // Call("not", [e]) succeeds with the Call term when e fails against the subject.
              if (repeatCallCons == editor_2._consCall_2) {
                IStrategoTerm operand = null;
                IStrategoTerm nameArg = term.getSubterm(0);
                if (nameArg.getTermType() == IStrategoTerm.STRING
                    && "not".equals(((IStrategoString) nameArg).stringValue())) {
                  IStrategoTerm argList = term.getSubterm(1);
                  if (argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argList).isEmpty()) {
                    operand = ((IStrategoList) argList).head();
                    IStrategoTerm argTail = ((IStrategoList) argList).tail();
                    if (argTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argTail).isEmpty()) {
                      IStrategoTerm beforeNot = term;
                      // As in the earlier "not", the operand's success is what makes this branch
                      // fail.
                      term = eval_0_1.instance.invoke(context, operand, x_701.value);
                      if (term == null) {
                        term = beforeNot;
                        return term;
                      }
                    }
                  }
                }
                term = repeatCallTerm;
              }
              // Call("true", []) returns the subject when it is set.
              if (repeatCallCons == editor_2._consCall_2) {
                IStrategoTerm nameArg = term.getSubterm(0);
                if (nameArg.getTermType() == IStrategoTerm.STRING
                    && "true".equals(((IStrategoString) nameArg).stringValue())) {
                  IStrategoTerm argList = term.getSubterm(1);
                  if (argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argList).isEmpty()
                      && x_701.value != null) {
                    term = x_701.value;
                    return term;
                  }
                }
                term = repeatCallTerm;
              }
              if (repeatCallCons == editor_2._consCall_2) {
                IStrategoTerm nameArg = term.getSubterm(0);
                if (nameArg.getTermType() == IStrategoTerm.STRING
                    && "false".equals(((IStrategoString) nameArg).stringValue())) {
                  IStrategoTerm argList = term.getSubterm(1);
                  if (argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argList).isEmpty()) {}
                }
                term = repeatCallTerm;
              }
              // Call("string-length", []) returns the character count of a string subject.
              if (repeatCallCons == editor_2._consCall_2) {
                IStrategoTerm nameArg = term.getSubterm(0);
                if (nameArg.getTermType() == IStrategoTerm.STRING
                    && "string-length".equals(((IStrategoString) nameArg).stringValue())) {
                  IStrategoTerm argList = term.getSubterm(1);
                  if (argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argList).isEmpty()
                      && x_701.value != null) {
                    term = is_string_0_0.instance.invoke(context, x_701.value);
                    if (term != null) {
                      term = explode_string_0_0.instance.invoke(context, term);
                      if (term != null) {
                        term = length_0_0.instance.invoke(context, term);
                        if (term != null) {
                          return term;
                        }
                      }
                    }
                  }
                }
                term = repeatCallTerm;
              }
              // One-argument "string-length" evaluates its argument against the subject and counts
              // the characters of the resulting string.
              if (repeatCallCons == editor_2._consCall_2) {
                IStrategoTerm operand = null;
                IStrategoTerm nameArg = term.getSubterm(0);
                if (nameArg.getTermType() == IStrategoTerm.STRING
                    && "string-length".equals(((IStrategoString) nameArg).stringValue())) {
                  IStrategoTerm argList = term.getSubterm(1);
                  if (argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argList).isEmpty()) {
                    operand = ((IStrategoList) argList).head();
                    IStrategoTerm argTail = ((IStrategoList) argList).tail();
                    if (argTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argTail).isEmpty()) {
                      term = eval_0_1.instance.invoke(context, operand, x_701.value);
                      if (term != null) {
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term != null) {
                          term = explode_string_0_0.instance.invoke(context, term);
                          if (term != null) {
                            term = length_0_0.instance.invoke(context, term);
                            if (term != null) {
                              return term;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Every alternative has been tried without success, so null reports failure of the
              // whole expression to the caller.
              return null;
            }
            // An int value found by the final check is restored and returned at the single exit
            // below.
            term = intInput2;
          } else {
            // A string value found by the final check is restored the same way.
            term = stringInput2;
          }
        }
      } else {
        // An int expression found by the very first check is returned unchanged.
        term = intInput;
      }
    } else {
      // A string expression found by the very first check is returned unchanged.
      term = stringInput;
    }
    // The shared exit for the plain string and int cases. Every other success returns from inside
    // its own branch.
    return term;
  }

  }
