package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * Succeeds only on a Transformation whose operation is a Removal of `removed` and for which
 * last$Index$Difference succeeds on (reference, target), with its path as it names the removed node
 * before the Addition at reference; returns null otherwise.
 */
@SuppressWarnings("all") public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm reference, IStrategoTerm removed) { 
    ITermFactory factory = context.getFactory();
    // Every exit must pop this frame once: popOnSuccess before returning a term, popOnFailure
    // before returning null.
    context.push("removesAddition_0_2");
    IStrategoTerm original = term;
    // Non-application terms get a null constructor, so the checks below fail without an unchecked
    // cast.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if(constructor == editor_2._consTransformation_3) {
      IStrategoTerm target = null;
      IStrategoTerm transformation = null;
      transformation = term;
      target = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) operation).getConstructor()) {
        // The identity test skips the structural match when the very same term object is passed.
        if(operation.getSubterm(0) == removed || removed.match(operation.getSubterm(0))) {
          term = factory.makeTuple(reference, target);
          term = last$Index$Difference_0_0.instance.invoke(context, term);
          if(term == null)
           {
            term = original;
           }
          else
           {
            // The Removal's path names a place in the model after the Addition: where both are
            // indices in one list and the Removal's lies after the added item, it counts that item,
            // so one less names the same node before the Addition, as the Move that replaces the
            // two needs it.
            IStrategoTerm prefix = remove$Last$Step_0_0.instance.invoke(context, reference);
            IStrategoTerm targetPrefix = remove$Last$Step_0_0.instance.invoke(context, target);
            if(prefix != null && targetPrefix != null && prefix.match(targetPrefix) && gt_0_0.instance.invoke(context, factory.makeTuple(term, editor_2.const26)) != null)
            {
              target = combine$Index$Step_0_0.instance.invoke(context, extend$A$Path_0_1.instance.invoke(context, target, editor_2.constAbbrIndexStep1));
              transformation = factory.makeAppl(editor_2._consTransformation_3, target, operation, transformation.getSubterm(2));
            }
            term = transformation;
            context.popOnSuccess();
            return term;
          }
        }
        else
         {
          term = original;
        }
      }
      else
       {
        term = original;
      }
    }
    else
     {
      term = original;
    }
    // Second alternative repeats the same match on the restored term
    if(constructor == editor_2._consTransformation_3) {
      IStrategoTerm target = null;
      IStrategoTerm transformation = null;
      transformation = term;
      target = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) operation).getConstructor()) {
        if(operation.getSubterm(0) == removed || removed.match(operation.getSubterm(0))) {
          term = factory.makeTuple(reference, target);
          term = last$Index$Difference_0_0.instance.invoke(context, term);
          if(term == null)
           {
            term = original;
           }
          else
           {
            term = transformation;
            context.popOnSuccess();
            return term;
          }
        }
        else
         {
          term = original;
        }
      }
      else
       {
        term = original;
      }
    }
    else
     {
      term = original;
    }
    context.popOnFailure();
    return null;
  }

}
