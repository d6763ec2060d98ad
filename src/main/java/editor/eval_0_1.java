/*
 * Evaluates a query term against a node term by trying one alternative per query constructor in a
 * fixed order and returning the first that succeeds, or null once none does and the context frame
 * is popped. Path steps and axes produce lists of nodes, tests return the node itself or fail, and
 * comparison, arithmetic and union operators work on a pair of operand values built by split_2_0.
 * Sub-expressions are evaluated by calling invoke recursively, sometimes with a different node.
 * Per-element or per-operand work goes to lifted helper strategies, which receive the
 * TermReference fields they need. Each alternative restores the query term from a saved copy
 * before the next one is tried, so a partial match never leaks into a later case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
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
 * Evaluates an xpath-like query expression against a node term.
 */
public class eval_0_1 extends Strategy 
{
  
  /**
   * Shared instance through which callers run the strategy; the class has no other fields, so all
   * per-call state lives in invoke's locals and the reused object carries nothing between calls.
   */
  public static eval_0_1 instance = new eval_0_1();
  
  /**
   * eval<br>
   * xpath
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm node)
  { 
    // Factory used to build the one-element lists returned by the axis cases and the (index,
    // children) tuple of the indexed child axis.
    ITermFactory termFactory = context.getFactory();
    // The node is boxed so the lifted helpers can be handed this same reference through their
    // x_701 fields; its value may be null, and the node-dependent cases then skip their work and
    // fall through to the next alternative.
    TermReference nodeRef = new TermReference(node);
    // Pushes a frame named for this strategy; the two exits at the end pop it with popOnSuccess or
    // popOnFailure, so any new early return must pop it too.
    context.push("eval_0_1");
    // Kept so the first fallback can restore the original query after the Step case has
    // overwritten term with intermediate results or null.
    IStrategoTerm input = term;
    IStrategoTerm stepPath = null;
    // Starts unbound; the "bind if null, else match" test used by every case below is the
    // pattern-variable idiom, and since each reference is created fresh just before its case, the
    // binding branch is the one taken.
    TermReference stepRest = new TermReference();
    IStrategoTerm stepResult = null;
    done:
    { 
      step:
      { 
        // Step(path, rest): evaluates path against the current node, then evaluates rest against
        // what path produced.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        { 
          stepPath = term.getSubterm(0);
          if(stepRest.value == null)
          { 
            stepRest.value = term.getSubterm(1);
          }
          else 
          if(stepRest.value != term.getSubterm(1) && !stepRest.value.match(term.getSubterm(1)))
          { 
            break step;
          }
          // Recursive evaluation of the first half against the same node; if it fails, the case is
          // skipped and the other alternatives are tried.
          term = invoke(context, stepPath, nodeRef.value);
          if(term != null)
          { 
            IStrategoTerm evaluated = term;
            // is_list_0_0 returns the term when it is a list and null otherwise, so a null here
            // selects the single-result branch.
            term = is_list_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = evaluated;
              // A single non-list result becomes the node for evaluating the rest, so a test's
              // accepted node can be fed into a further step.
              stepResult = evaluated;
              if(stepRest.value != null)
              { 
                // If rest fails on that result, the Step case fails and control reaches the
                // fallback below with the input restored.
                term = invoke(context, stepRest.value, stepResult);
                if(term != null)
                { 
                  break done;
                }
              }
            }
            else 
            { 
              // apply the rest of the path to every selected element
              lifted1116 lifted1116 = new lifted1116();
              lifted1116.k_597 = stepRest;
              // map_1_0 fails as soon as the helper fails on any element, and then the whole Step
              // case is abandoned rather than returning a partial list.
              term = map_1_0.instance.invoke(context, term, lifted1116);
              if(term != null)
              { 
                // Each element yields its own list, so the result is a list of lists that concat
                // flattens, e.g. [[a], [b, c]] becomes [a, b, c].
                term = concat_0_0.instance.invoke(context, term);
                if(term != null)
                { 
                  break done;
                }
              }
            }
          }
        }
      }
      // Restores the query before the remaining alternatives, since the Step case may have left
      // term null or holding a partial result.
      term = input;
      IStrategoTerm savedPath = term;
      // The constructor is read once for the chain of plain comparisons below; it is null for
      // non-application terms, which then match none of them.
      IStrategoConstructor cons_x = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // RootPath: answers with the current node as a one-element list, e.g. node Foo(1) gives
      // [Foo(1)]; with no node it falls through.
      if(cons_x == editor_2._consRootPath_0)
      { 
        if(nodeRef.value != null)
        { 
          term = termFactory.makeListCons(nodeRef.value, (IStrategoList) editor_2.constNil0);
          break done;
        }
        term = savedPath;
      }
      // AbsPath(p): delegates to p against the same node and returns its result unchanged, with no
      // list wrapping added.
      if(cons_x == editor_2._consAbsPath_1)
      { 
        IStrategoTerm absPath = null;
        absPath = term.getSubterm(0);
        // A null node is passed on as is; the nested cases decide what to do without one.
        term = invoke(context, absPath, nodeRef.value);
        if(term != null)
        { 
          break done;
        }
        term = savedPath;
      }
      // FwdStep with the self axis: the node test is run on the node itself and its result wrapped
      // in a one-element list.
      if(cons_x == editor_2._consFwdStep_2)
      { 
        IStrategoTerm selfTest = null;
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
        { 
          selfTest = term.getSubterm(1);
          term = invoke(context, selfTest, nodeRef.value);
          // A failing test yields the empty list instead of failing, so a step that selects
          // nothing still succeeds.
          if(term == null)
          { 
            term = editor_2.constNil0;
            break done;
          }
          term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
          break done;
        }
        // Any other axis restores the query and moves on to the axis-specific cases that follow.
        term = savedPath;
      }
      // Descendant axis: the test is bound from the second subterm of FwdStep, and map_1_0 applies
      // lifted1117 to each subterm of the node.
      IStrategoTerm savedDescendant = term;
      TermReference descendantTest = new TermReference();
      descendant:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm axis = term.getSubterm(0);
          if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            if(descendantTest.value == null)
            { 
              descendantTest.value = term.getSubterm(1);
            }
            else 
            if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
            { 
              break descendant;
            }
            if(nodeRef.value != null)
            { 
              term = nodeRef.value;
              // As for the child axis, the node's subterms are taken first. Each yields a list, and
              // concat merges these into one.
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              lifted1117 lifted1117 = new lifted1117();
              lifted1117.z_596 = descendantTest;
              term = map_1_0.instance.invoke(context, term, lifted1117);
              if(term != null)
              { 
                term = concat_0_0.instance.invoke(context, term);
                if(term != null)
                { 
                  break done;
                }
              }
            }
          }
        }
      }
      // Restores the query after a failed descendant attempt; the descendant-or-self case repeats
      // the same bind-or-match check with its own fresh reference.
      term = savedDescendant;
      IStrategoTerm savedDescendantOrSelf = term;
      TermReference descendantOrSelfTest = new TermReference();
      descendantOrSelf:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm axis = term.getSubterm(0);
          if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            if(descendantOrSelfTest.value == null)
            { 
              descendantOrSelfTest.value = term.getSubterm(1);
            }
            else 
            if(descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
            { 
              break descendantOrSelf;
            }
            if(nodeRef.value != null)
            { 
              term = nodeRef.value;
              lifted1119 lifted1119 = new lifted1119();
              lifted1119.w_596 = descendantOrSelfTest;
              // collect_all_1_0 gathers into one list every subterm of the node, the node
              // included, on which lifted1119 succeeds, so no concatenation step is needed here.
              term = collect_all_1_0.instance.invoke(context, term, lifted1119);
              if(term != null)
              { 
                break done;
              }
            }
          }
        }
      }
      term = savedDescendantOrSelf;
      IStrategoTerm savedChild = term;
      TermReference childTest = new TermReference();
      child:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        { 
          IStrategoTerm axis = term.getSubterm(0);
          if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            if(childTest.value == null)
            { 
              childTest.value = term.getSubterm(1);
            }
            else 
            if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
            { 
              break child;
            }
            if(nodeRef.value != null)
            { 
              term = nodeRef.value;
              // Child axis: only the node's direct subterms are examined, and filtering them
              // produces one flat list, unlike the descendant case.
              IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              term = arguments;
              lifted1120 lifted1120 = new lifted1120();
              lifted1120.t_596 = childTest;
              // filter_1_0 keeps, in order, the results for the children on which lifted1120
              // succeeds and drops the rest; no child passing gives the empty list.
              term = filter_1_0.instance.invoke(context, term, lifted1120);
              if(term != null)
              { 
                break done;
              }
            }
          }
        }
      }
      // Restoring matters because the next two cases compare axisCons and then read subterms from
      // term.
      term = savedChild;
      IStrategoTerm savedAxis = term;
      IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Annotation axis: once the axis matches, this case does not fall through; it returns either
      // the evaluated annotation path in a one-element list or the empty list.
      if(axisCons == editor_2._consFwdStep_2)
      { 
        IStrategoTerm annotationPath = null;
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
        { 
          annotationPath = term.getSubterm(1);
          IStrategoTerm annotationStep = term;
          if(nodeRef.value != null)
          { 
            term = nodeRef.value;
            IStrategoTerm annotated = term;
            // A node with no annotations answers [] at once, before the annotation path is looked
            // at.
            term = has_annos_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = annotated;
              term = editor_2.constNil0;
              break done;
            }
          }
          term = annotationStep;
          IStrategoTerm annotationQuery = null;
          term = annotationPath;
          annotationQuery = annotationPath;
          if(nodeRef.value != null)
          { 
            // The node's annotation list becomes the node for the nested query, so paths under
            // this axis navigate annotations rather than subterms.
            term = get_annotations_0_0.instance.invoke(context, nodeRef.value);
            if(term != null)
            { 
              term = invoke(context, annotationQuery, term);
              if(term != null)
              { 
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break done;
              }
            }
          }
          // Reached when there is no node, no annotation list or the nested query fails.
          term = editor_2.constNil0;
          break done;
        }
        term = savedAxis;
      }
      // Same constructor as the check above, tested again on the restored query; this case takes
      // the indexed child axis, whose index sits inside the axis term rather than in FwdStep.
      if(axisCons == editor_2._consFwdStep_2)
      { 
        IStrategoTerm index = null;
        IStrategoTerm children = null;
        IStrategoTerm axis = term.getSubterm(0);
        if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
        { 
          index = axis.getSubterm(0);
          if(nodeRef.value != null)
          { 
            term = nodeRef.value;
            IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            children = arguments;
            // The index passes through make_int_0_0, and its result is paired with the children as
            // (index, children) for index_0_0.
            term = make_int_0_0.instance.invoke(context, index);
            if(term != null)
            { 
              term = termFactory.makeTuple(new IStrategoTerm[]{term, children});
              term = index_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break done;
              }
            }
            // An index that cannot be converted or has no element answers [] instead of failing;
            // only a missing node lets the case fall through.
            term = editor_2.constNil0;
            break done;
          }
        }
        term = savedAxis;
      }
      // Predicate(path, test): evaluates path against the node, then keeps only the results that
      // pass the test applied by lifted1121.
      IStrategoTerm savedPredicate = term;
      IStrategoTerm predicatePath = null;
      TermReference predicateTest = new TermReference();
      predicate:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
        { 
          predicatePath = term.getSubterm(0);
          if(predicateTest.value == null)
          { 
            predicateTest.value = term.getSubterm(1);
          }
          else 
          if(predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1)))
          { 
            break predicate;
          }
          // The path is evaluated against the same node as the predicate, and filter_1_0 then
          // walks its result as a list.
          term = invoke(context, predicatePath, nodeRef.value);
          if(term != null)
          { 
            lifted1121 lifted1121 = new lifted1121();
            lifted1121.a_596 = predicateTest;
            term = filter_1_0.instance.invoke(context, term, lifted1121);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedPredicate;
      IStrategoTerm savedTest = term;
      IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // NameTest(name): succeeds with the node itself when its constructor equals name; tests
      // return the node, not a list, which is why the self axis wraps their result.
      if(testCons == editor_2._consNameTest_1)
      { 
        IStrategoTerm name = null;
        name = term.getSubterm(0);
        if(nodeRef.value != null)
        { 
          term = nodeRef.value;
          IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
          // The constructor from SSL_get_constructor is compared by identity first, then by
          // structural match.
          if(constructor == name || name.match(constructor))
          { 
            break done;
          }
        }
        term = savedTest;
      }
      // Wildcard: accepts any node and fails only when there is none.
      if(testCons == editor_2._consWildcard_0)
      { 
        if(nodeRef.value != null)
        { 
          term = nodeRef.value;
          break done;
        }
        term = savedTest;
      }
      if(testCons == editor_2._consConsTest_0)
      { 
        // succeeds only for constructor applications
        if(nodeRef.value != null)
        { 
          term = nodeRef.value;
          // Each type check that fails restores the node and moves to the next; if any check
          // succeeds, the test fails, so the node is returned only when it is none of string, int,
          // tuple or list.
          IStrategoTerm beforeString = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = beforeString;
            IStrategoTerm beforeInt = term;
            term = is_int_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = beforeInt;
              IStrategoTerm beforeTuple = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = beforeTuple;
                IStrategoTerm beforeList = term;
                term = is_list_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = beforeList;
                  break done;
                }
              }
            }
          }
        }
        term = savedTest;
      }
      // AnnotationTest: the value returned by has_annotation_0_0 on the node becomes the result.
      if(testCons == editor_2._consAnnotationTest_0)
      { 
        if(nodeRef.value != null)
        { 
          term = has_annotation_0_0.instance.invoke(context, nodeRef.value);
          if(term != null)
          { 
            break done;
          }
        }
        term = savedTest;
      }
      // ListTest, TupleTest, StringTest and IntTest share one shape: the matching is_ check
      // returns the node when it has that type, and a failed check restores the query for the next
      // test.
      if(testCons == editor_2._consListTest_0)
      { 
        if(nodeRef.value != null)
        { 
          term = is_list_0_0.instance.invoke(context, nodeRef.value);
          if(term != null)
          { 
            break done;
          }
        }
        term = savedTest;
      }
      if(testCons == editor_2._consTupleTest_0)
      { 
        if(nodeRef.value != null)
        { 
          term = is_tuple_0_0.instance.invoke(context, nodeRef.value);
          if(term != null)
          { 
            break done;
          }
        }
        term = savedTest;
      }
      if(testCons == editor_2._consStringTest_0)
      { 
        if(nodeRef.value != null)
        { 
          term = is_string_0_0.instance.invoke(context, nodeRef.value);
          if(term != null)
          { 
            break done;
          }
        }
        term = savedTest;
      }
      if(testCons == editor_2._consIntTest_0)
      { 
        if(nodeRef.value != null)
        { 
          term = is_int_0_0.instance.invoke(context, nodeRef.value);
          if(term != null)
          { 
            break done;
          }
        }
        term = savedTest;
      }
      // Eq(l, r): split_2_0 applies lifted1122 and lifted1123 to the Eq term itself and pairs
      // their results; the helpers hold the left and right operand and the node reference.
      IStrategoTerm savedEq = term;
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      eq:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(eqLeft.value == null)
          { 
            eqLeft.value = term.getSubterm(0);
          }
          else 
          if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
          { 
            break eq;
          }
          if(eqRight.value == null)
          { 
            eqRight.value = term.getSubterm(1);
          }
          else 
          if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
          { 
            break eq;
          }
          lifted1123 lifted1123 = new lifted1123();
          lifted1122 lifted1122 = new lifted1122();
          lifted1123.m_595 = eqRight;
          lifted1123.x_701 = nodeRef;
          lifted1122.l_595 = eqLeft;
          lifted1122.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1122, lifted1123);
          if(term != null)
          { 
            // eq_0_0 succeeds only when both values of the pair are equal, so operands giving 3
            // and 3 succeed while 3 and 4 fall through.
            term = eq_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedEq;
      // Neq(l, r) builds the same kind of pair, then inverts eq_0_0: a failed equality counts as
      // success.
      IStrategoTerm savedNeq = term;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      neq:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(neqLeft.value == null)
          { 
            neqLeft.value = term.getSubterm(0);
          }
          else 
          if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
          { 
            break neq;
          }
          if(neqRight.value == null)
          { 
            neqRight.value = term.getSubterm(1);
          }
          else 
          if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
          { 
            break neq;
          }
          lifted1125 lifted1125 = new lifted1125();
          lifted1124 lifted1124 = new lifted1124();
          lifted1125.h_595 = neqRight;
          lifted1125.x_701 = nodeRef;
          lifted1124.g_595 = neqLeft;
          lifted1124.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1124, lifted1125);
          if(term != null)
          { 
            IStrategoTerm operands = term;
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              // The pair itself becomes the result, e.g. (3, 4), because eq_0_0 returned null and
              // the operands had to be kept aside.
              term = operands;
              break done;
            }
          }
        }
      }
      term = savedNeq;
      // Gt(l, r): the pair (left value, right value) goes to gt_0_0, which succeeds when left
      // exceeds right, e.g. (5, 3) succeeds and (3, 5) falls through.
      IStrategoTerm savedGt = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      gt:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(gtLeft.value == null)
          { 
            gtLeft.value = term.getSubterm(0);
          }
          else 
          if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
          { 
            break gt;
          }
          if(gtRight.value == null)
          { 
            gtRight.value = term.getSubterm(1);
          }
          else 
          if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
          { 
            break gt;
          }
          lifted1127 lifted1127 = new lifted1127();
          lifted1126 lifted1126 = new lifted1126();
          lifted1127.c_595 = gtRight;
          lifted1127.x_701 = nodeRef;
          lifted1126.b_595 = gtLeft;
          lifted1126.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1126, lifted1127);
          if(term != null)
          { 
            term = gt_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedGt;
      // Geq: as Gt, with geq_0_0 also accepting equal values such as (3, 3).
      IStrategoTerm savedGeq = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      geq:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(geqLeft.value == null)
          { 
            geqLeft.value = term.getSubterm(0);
          }
          else 
          if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
          { 
            break geq;
          }
          if(geqRight.value == null)
          { 
            geqRight.value = term.getSubterm(1);
          }
          else 
          if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
          { 
            break geq;
          }
          lifted1129 lifted1129 = new lifted1129();
          lifted1128 lifted1128 = new lifted1128();
          lifted1129.x_594 = geqRight;
          lifted1129.x_701 = nodeRef;
          lifted1128.w_594 = geqLeft;
          lifted1128.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1128, lifted1129);
          if(term != null)
          { 
            term = geq_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedGeq;
      // Lt: the pair is tested with lt_0_0, so (3, 5) succeeds while (5, 5) does not.
      IStrategoTerm savedLt = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      lt:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(ltLeft.value == null)
          { 
            ltLeft.value = term.getSubterm(0);
          }
          else 
          if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
          { 
            break lt;
          }
          if(ltRight.value == null)
          { 
            ltRight.value = term.getSubterm(1);
          }
          else 
          if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
          { 
            break lt;
          }
          lifted1131 lifted1131 = new lifted1131();
          lifted1130 lifted1130 = new lifted1130();
          lifted1131.s_594 = ltRight;
          lifted1131.x_701 = nodeRef;
          lifted1130.r_594 = ltLeft;
          lifted1130.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1130, lifted1131);
          if(term != null)
          { 
            term = lt_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedLt;
      // Leq: leq_0_0 accepts both (3, 5) and (5, 5).
      IStrategoTerm savedLeq = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      leq:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(leqLeft.value == null)
          { 
            leqLeft.value = term.getSubterm(0);
          }
          else 
          if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
          { 
            break leq;
          }
          if(leqRight.value == null)
          { 
            leqRight.value = term.getSubterm(1);
          }
          else 
          if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
          { 
            break leq;
          }
          lifted1133 lifted1133 = new lifted1133();
          lifted1132 lifted1132 = new lifted1132();
          lifted1133.n_594 = leqRight;
          lifted1133.x_701 = nodeRef;
          lifted1132.m_594 = leqLeft;
          lifted1132.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1132, lifted1133);
          if(term != null)
          { 
            term = leq_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedLeq;
      IStrategoTerm savedLogic = term;
      IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Or(l, r): l is tried first and r only when l fails, both against the same node; the first
      // success is returned as is.
      if(logicCons == editor_2._consOr_2)
      { 
        IStrategoTerm orLeft = null;
        IStrategoTerm orRight = null;
        orLeft = term.getSubterm(0);
        orRight = term.getSubterm(1);
        term = invoke(context, orLeft, nodeRef.value);
        if(term != null)
        { 
          break done;
        }
        term = invoke(context, orRight, nodeRef.value);
        if(term != null)
        { 
          break done;
        }
        term = savedLogic;
      }
      // And(l, r): r is evaluated against l's result, not the original node; this works for
      // chained tests because each returns the node it accepted, e.g. And(Wildcard, ListTest)
      // hands the node from the wildcard to the list test.
      if(logicCons == editor_2._consAnd_2)
      { 
        IStrategoTerm andLeft = null;
        IStrategoTerm andRight = null;
        andLeft = term.getSubterm(0);
        andRight = term.getSubterm(1);
        term = invoke(context, andLeft, nodeRef.value);
        if(term != null)
        { 
          term = invoke(context, andRight, term);
          if(term != null)
          { 
            break done;
          }
        }
        term = savedLogic;
      }
      // Minus(l, r): subt_0_0 subtracts the right value from the left one in the split pair, e.g.
      // (7, 2) gives 5.
      IStrategoTerm savedMinus = term;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      minus:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(minusLeft.value == null)
          { 
            minusLeft.value = term.getSubterm(0);
          }
          else 
          if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
          { 
            break minus;
          }
          if(minusRight.value == null)
          { 
            minusRight.value = term.getSubterm(1);
          }
          else 
          if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
          { 
            break minus;
          }
          lifted1135 lifted1135 = new lifted1135();
          lifted1134 lifted1134 = new lifted1134();
          lifted1135.x_593 = minusRight;
          lifted1135.x_701 = nodeRef;
          lifted1134.w_593 = minusLeft;
          lifted1134.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1134, lifted1135);
          if(term != null)
          { 
            term = subt_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedMinus;
      // UMinus(e): the pair's left value comes from the shared lifted1136 instance, which is given
      // no bindings, and its right value from the operand; subt_0_0 then takes their difference.
      IStrategoTerm savedUMinus = term;
      TermReference negated = new TermReference();
      uminus:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
        { 
          if(negated.value == null)
          { 
            negated.value = term.getSubterm(0);
          }
          else 
          if(negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0)))
          { 
            break uminus;
          }
          lifted1137 lifted1137 = new lifted1137();
          lifted1137.s_593 = negated;
          lifted1137.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1136.instance, lifted1137);
          if(term != null)
          { 
            term = subt_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedUMinus;
      // Plus(l, r): add_0_0 on the pair, e.g. (2, 3) gives 5; Mul, Div and Mod below follow the
      // same split-then-operate shape.
      IStrategoTerm savedPlus = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      plus:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(plusLeft.value == null)
          { 
            plusLeft.value = term.getSubterm(0);
          }
          else 
          if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
          { 
            break plus;
          }
          if(plusRight.value == null)
          { 
            plusRight.value = term.getSubterm(1);
          }
          else 
          if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
          { 
            break plus;
          }
          lifted1139 lifted1139 = new lifted1139();
          lifted1138 lifted1138 = new lifted1138();
          lifted1139.o_593 = plusRight;
          lifted1139.x_701 = nodeRef;
          lifted1138.n_593 = plusLeft;
          lifted1138.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1138, lifted1139);
          if(term != null)
          { 
            term = add_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedPlus;
      // Mul: mul_0_0 on the pair, e.g. (4, 3) gives 12.
      IStrategoTerm savedMul = term;
      TermReference mulLeft = new TermReference();
      TermReference mulRight = new TermReference();
      mul:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(mulLeft.value == null)
          { 
            mulLeft.value = term.getSubterm(0);
          }
          else 
          if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
          { 
            break mul;
          }
          if(mulRight.value == null)
          { 
            mulRight.value = term.getSubterm(1);
          }
          else 
          if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
          { 
            break mul;
          }
          lifted1141 lifted1141 = new lifted1141();
          lifted1140 lifted1140 = new lifted1140();
          lifted1141.j_593 = mulRight;
          lifted1141.x_701 = nodeRef;
          lifted1140.i_593 = mulLeft;
          lifted1140.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1140, lifted1141);
          if(term != null)
          { 
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedMul;
      // Div: div_0_0 on the pair, e.g. (8, 2) gives 4; if it fails, evaluation falls through like
      // any other case.
      IStrategoTerm savedDiv = term;
      TermReference divLeft = new TermReference();
      TermReference divRight = new TermReference();
      div:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(divLeft.value == null)
          { 
            divLeft.value = term.getSubterm(0);
          }
          else 
          if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
          { 
            break div;
          }
          if(divRight.value == null)
          { 
            divRight.value = term.getSubterm(1);
          }
          else 
          if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
          { 
            break div;
          }
          lifted1143 lifted1143 = new lifted1143();
          lifted1142 lifted1142 = new lifted1142();
          lifted1143.e_593 = divRight;
          lifted1143.x_701 = nodeRef;
          lifted1142.d_593 = divLeft;
          lifted1142.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1142, lifted1143);
          if(term != null)
          { 
            term = div_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedDiv;
      // Mod: mod_0_0 on the pair, e.g. (7, 3) gives 1.
      IStrategoTerm savedMod = term;
      TermReference modLeft = new TermReference();
      TermReference modRight = new TermReference();
      mod:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(modLeft.value == null)
          { 
            modLeft.value = term.getSubterm(0);
          }
          else 
          if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
          { 
            break mod;
          }
          if(modRight.value == null)
          { 
            modRight.value = term.getSubterm(1);
          }
          else 
          if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
          { 
            break mod;
          }
          lifted1145 lifted1145 = new lifted1145();
          lifted1144 lifted1144 = new lifted1144();
          lifted1145.z_592 = modRight;
          lifted1145.x_701 = nodeRef;
          lifted1144.y_592 = modLeft;
          lifted1144.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1144, lifted1145);
          if(term != null)
          { 
            term = mod_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedMod;
      // Union(l, r): union_0_0 on the pair of operand values, which for two lists gives their set
      // union.
      IStrategoTerm savedUnion = term;
      TermReference unionLeft = new TermReference();
      TermReference unionRight = new TermReference();
      union:
      { 
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
        { 
          if(unionLeft.value == null)
          { 
            unionLeft.value = term.getSubterm(0);
          }
          else 
          if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
          { 
            break union;
          }
          if(unionRight.value == null)
          { 
            unionRight.value = term.getSubterm(1);
          }
          else 
          if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
          { 
            break union;
          }
          lifted1147 lifted1147 = new lifted1147();
          lifted1146 lifted1146 = new lifted1146();
          lifted1147.u_592 = unionRight;
          lifted1147.x_701 = nodeRef;
          lifted1146.t_592 = unionLeft;
          lifted1146.x_701 = nodeRef;
          term = split_2_0.instance.invoke(context, term, lifted1146, lifted1147);
          if(term != null)
          { 
            term = union_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              break done;
            }
          }
        }
      }
      term = savedUnion;
      IStrategoTerm savedValue = term;
      IStrategoConstructor valueCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Literal(x): answers x unevaluated; this branch has no break, but it skips the else block
      // and reaches the success exit directly.
      if(valueCons == editor_2._consLiteral_1)
      { 
        IStrategoTerm literal = null;
        literal = term.getSubterm(0);
        term = literal;
      }
      else 
      { 
        // Numeric(n): a non-string n is returned as is; a string is converted, e.g. "42" gives 42.
        if(valueCons == editor_2._consNumeric_1)
        { 
          IStrategoTerm numeral = null;
          IStrategoTerm number = null;
          numeral = term.getSubterm(0);
          term = is_string_0_0.instance.invoke(context, numeral);
          if(term == null)
          { 
            term = numeral;
            number = numeral;
            term = number;
            break done;
          }
          term = string_to_int_0_0.instance.invoke(context, term);
          if(term != null)
          { 
            number = term;
            term = number;
            break done;
          }
          // A string that does not convert restores the query and lets the fragment below try it.
          term = savedValue;
        }
        // Every query not handled above, including a Numeric whose string does not convert, goes
        // to eval_0_1_fragment_0, which is given the node reference.
        eval_0_1_fragment_0 eval_0_1_fragment_0 = new eval_0_1_fragment_0();
        eval_0_1_fragment_0.x_701 = nodeRef;
        term = eval_0_1_fragment_0.invoke(context, term);
        // Failure of the fragment is failure of the whole evaluation, so the frame pushed on entry
        // is popped before null is returned.
        if(term == null)
        { 
          context.popOnFailure();
          return null;
        }
      }
    }
    // Every successful case arrives here through break done or the Literal branch, and the frame
    // is popped before the result is returned.
    context.popOnSuccess();
    return term;
  }
  
}
