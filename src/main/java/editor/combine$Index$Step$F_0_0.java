/*
 * Normalises an index path term by merging pairs of adjacent AbbrIndexStep nodes and adding their
 * indices. An APath node keeps its wrapper while its content is processed recursively. A Step
 * whose second child is another Step recurses into that child and keeps its first child unchanged.
 * A Step of two AbbrIndexStep nodes collapses into a single AbbrIndexStep. The first rule that
 * succeeds ends the attempt, and the strategy fails with null when no rule applies, which includes
 * a bare AbbrIndexStep or any other constructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("combineIndexStepF_0_0");
    IStrategoTerm input = term;
    // A null constructor for non-application terms makes every rule test false, so such terms
    // reach the failure at the final Step check.
    IStrategoConstructor constructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    // The three rules are tried in this order three times over
    block1:
    { 
      // APath(x) -> APath(<combineIndexStepF> x)
      if (constructor == (editor_2._consAPath_1))
      { 
        IStrategoTerm path = term.getSubterm(0);
        // Recursing on the wrapped path means APath(AbbrIndexStep(1)) fails, because a lone
        // AbbrIndexStep matches no rule.
        term = invoke(context, path);
        if (term != null)
        { 
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { term });
          break block1;
        }
        term = input;
      }
      // Step(s, Step(a, b)) -> Step(s, <combineIndexStepF> Step(a, b))
      if (constructor == (editor_2._consStep_2))
      { 
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm rest = term.getSubterm(1);
        // Only right-nested Steps recurse and the left child is never processed, so Step(Step(a,
        // b), c) succeeds only when c is a Step that can itself be combined.
        if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
        { 
          IStrategoTerm restFirst = rest.getSubterm(0);
          IStrategoTerm restSecond = rest.getSubterm(1);
          // The inner Step is rebuilt from its two children before recursing, giving the same
          // shape Step(a, b) as the original inner node.
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { restFirst, restSecond });
          term = invoke(context, term);
          if (term != null)
          { 
            // For example, Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3)))
            // recurses on the inner Step, which merges into AbbrIndexStep(5), giving
            // Step(AbbrIndexStep(1), AbbrIndexStep(5)); the outer pair is not merged in the same
            // call.
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { first, term });
            break block1;
          }
        }
        // Restoring term after a failed recursion lets the merge rule read the original Step's
        // children.
        term = input;
      }
      // Step(AbbrIndexStep(i), AbbrIndexStep(j)) -> AbbrIndexStep(<add> (i, j))
      if (constructor == (editor_2._consStep_2))
      { 
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)left).getConstructor())
        { 
          IStrategoTerm leftIndex = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)right).getConstructor())
          { 
            IStrategoTerm rightIndex = right.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[] { leftIndex, rightIndex });
            // add_0_0 returns null when the indices cannot be added, which leaves this rule
            // without a result; indices 2 and 3 give AbbrIndexStep(5).
            term = add_0_0.instance.invoke(context, term);
            if (term != null)
            { 
              term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] { term });
              break block1;
            }
          }
        }
        term = input;
      }
      // The same three rules are tried again, each starting from the restored input term.
      if (constructor == (editor_2._consAPath_1))
      { 
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if (term != null)
        { 
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { term });
          break block1;
        }
        term = input;
      }
      if (constructor == (editor_2._consStep_2))
      { 
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm rest = term.getSubterm(1);
        if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
        { 
          IStrategoTerm restFirst = rest.getSubterm(0);
          IStrategoTerm restSecond = rest.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { restFirst, restSecond });
          term = invoke(context, term);
          if (term != null)
          { 
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { first, term });
            break block1;
          }
        }
        term = input;
      }
      if (constructor == (editor_2._consStep_2))
      { 
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)left).getConstructor())
        { 
          IStrategoTerm leftIndex = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)right).getConstructor())
          { 
            IStrategoTerm rightIndex = right.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[] { leftIndex, rightIndex });
            term = add_0_0.instance.invoke(context, term);
            if (term != null)
            { 
              term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] { term });
              break block1;
            }
          }
        }
        term = input;
      }
      if (constructor == (editor_2._consAPath_1))
      { 
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if (term != null)
        { 
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { term });
          break block1;
        }
        term = input;
      }
      if (constructor == (editor_2._consStep_2))
      { 
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm rest = term.getSubterm(1);
        if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
        { 
          IStrategoTerm restFirst = rest.getSubterm(0);
          IStrategoTerm restSecond = rest.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { restFirst, restSecond });
          term = invoke(context, term);
          if (term != null)
          { 
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { first, term });
            break block1;
          }
        }
        term = input;
      }
      // In the last round the merge rule's failure is the strategy's failure, so every mismatch
      // from here pops the frame and returns null.
      if (constructor != (editor_2._consStep_2))
      { 
        context.popOnFailure();
        return null;
      }
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)left).getConstructor())
      { 
        context.popOnFailure();
        return null;
      }
      IStrategoTerm leftIndex = left.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      if (right.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)right).getConstructor())
      { 
        context.popOnFailure();
        return null;
      }
      IStrategoTerm rightIndex = right.getSubterm(0);
      term = termFactory.makeTuple(new IStrategoTerm[] { leftIndex, rightIndex });
      term = add_0_0.instance.invoke(context, term);
      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
      // On success, term holds the rebuilt or merged node, and that is the value returned after
      // the block.
      term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] { term });
    }
    context.popOnSuccess();
    return term;
  }
}
