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
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  /**
   * Performs one edit on id at locator loc: Addition, Removal, Substitution or Move. Any other
   * constructor, or a failing edit, fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm id, IStrategoTerm loc) {
    ITermFactory f = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm originalTerm = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // strategy _consAddition_1
    if (cons == editor.editor_2._consAddition_1)
    {
      IStrategoTerm addition = term.getSubterm(0);
      term = add$At$Locator_0_2.instance.invoke(context, id, loc, addition);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
      term = originalTerm;
    }

    // strategy _consRemoval_0
    if (cons == editor.editor_2._consRemoval_0)
    {
      term = remove$At$Locator_0_1.instance.invoke(context, id, loc);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
      term = originalTerm;
    }

    // strategy _consSubstitution_1
    if (cons == editor.editor_2._consSubstitution_1)
    {
      IStrategoTerm replacement = term.getSubterm(0);
      term = substitute$At$Locator_0_2.instance.invoke(context, id, loc, replacement);
      if (term != null)
      { context.popOnSuccess();
        return term;
      }
      term = originalTerm;
    }

    // strategy _consMove_1
    if (cons != editor.editor_2._consMove_1)
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm source = term.getSubterm(0);
    // source is evaluated as a path on id to fetch the term being moved, and the move fails if
    // that evaluation fails.
    term = apath_eval_0_1.instance.invoke(context, id, source);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm selected = term;
    // a move adds the selected term at the locator, then removes it at its source
    term = f.makeAppl(editor.editor_2._consAddition_1, new IStrategoTerm[]{term});
    term = invoke(context, term, id, loc);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    // The removal takes the nodes that the source selected before the copy was added, each by its
    // own identifier annotation (the copy has none), so the locator and the source both name places
    // in the model before the Move.
    for (IStrategoList rest = Term.checkListTail(selected); rest != null && !rest.isEmpty(); rest = rest.tail())
    { lifted1081 removal = new lifted1081();
      removal.matched = new TermReference(rest.head());
      term = topdown_1_0.instance.invoke(context, term, removal);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess(); 
    return term;
  }
}
