/*
 * Applies a transformation term to the target t and returns the transformed target, dispatching on
 * the transformation's shape. A Transformation(loc, operation) runs one operation at a locator
 * through transform_0_2, after annotate_identifier_0_1 has annotated the target.
 * TransformationList and plain lists are handled by recursion; a non-empty list is rewritten into
 * nested Concatenation terms that thread the target through each element in order. Shapes matching
 * none of the cases fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t) {
    ITermFactory f = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm originalTerm = term;
    // cons stays null for lists and tuples, so they skip every constructor test and reach the list
    // handling below.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // strategy _consTransformation_3
    if (cons == editor.editor_2._consTransformation_3)
    {
      IStrategoTerm loc = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // Annotation must succeed before the operation runs, since transform_0_2 receives the
      // annotated term as id. If any step in this block fails, control ends up failing below, as a
      // Transformation matches none of the later cases.
      term = annotate_identifier_0_1.instance.invoke(context, t, editor.editor_2.const479);
      annotated: {
        if (term != null)
        { IStrategoTerm id = term;
          term = operation;
          IStrategoTerm operationTerm = term;
          term = transform_0_2.instance.invoke(context, term, id, loc);
          if (term == null)
          { term = operationTerm;
            // When the operation fails, errf_0_1's result on the operation takes its place. Only a
            // failure of errf_0_1 itself abandons this branch.
            term = errf_0_1.instance.invoke(context, term, editor.editor_2.const480);
            if (term == null)
            { break annotated;
            }
          }
          term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor.editor_2.const479);
          if (term != null)
          { context.popOnSuccess();
            return term;
          }
        }
      }
      term = originalTerm;
    }

    // strategy _consTransformationList_1
    if (cons == editor.editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = term.getSubterm(0);
      term = invoke(context, transformations, t);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
      term = originalTerm;
    }

    // strategy _consIdentity_0
    if (cons == editor.editor_2._consIdentity_0)
    {
      term = t;
    }
    else
    {
      IStrategoTerm listTerm = term;
      // an empty list of transformations leaves the target unchanged
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = t;
      }
      else
      {
        term = listTerm;
        IStrategoTerm concatTerm = term;
        // a non-empty list is applied as a concatenation of its head and tail
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList)term).head();
          IStrategoTerm tail = ((IStrategoList)term).tail();
          // For [A, B] this builds Concatenation(A, [B]); [B] is split the same way and the final
          // [] returns its target, so A runs on t and B on A's result.
          term = f.makeAppl(editor.editor_2._consConcatenation_2, new IStrategoTerm[]{head, tail});
          term = invoke(context, term, t);
          if (term != null)
          { context.popOnSuccess();
            return term;
          }
        }
        term = concatTerm;

        // strategy _consConcatenation_2
        if (term.getTermType() != IStrategoTerm.APPL || editor.editor_2._consConcatenation_2 != ((IStrategoAppl)term).getConstructor())
        { context.popOnFailure();
          return null;
        }
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm second = term.getSubterm(1);
        term = first;
        IStrategoTerm firstTerm = term;
        term = invoke(context, term, t);
        if (term == null)
        { term = firstTerm;
          term = errf_0_1.instance.invoke(context, term, editor.editor_2.const480);
          if (term == null)
          { context.popOnFailure();
            return null;
          }
        }
        IStrategoTerm intermediate = term;
        term = second;
        IStrategoTerm secondTerm = term;
        // The second half runs on the first half's output, not on t, which makes the steps
        // sequential; a failed first half contributes errf_0_1's result instead.
        term = invoke(context, term, intermediate);
        if (term == null)
        { term = secondTerm;
          term = errf_0_1.instance.invoke(context, term, editor.editor_2.const480);
          if (term == null)
          { context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess(); 
    return term;
  }
}
