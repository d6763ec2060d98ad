/*
 * Rewrites two term shapes. For an editor_2._consMM_1 term, this same strategy is applied to every
 * element of its single list argument. For an editor_2._consType_3 term whose first argument is an
 * editor_2._consName_1 wrapper, the inner name and the third argument go to
 * annotate$Att$Source_0_1. Any other shape fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("annotateAttSource_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor constructor = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null);
    if ((constructor == editor_2._consMM_1)) {
      IStrategoTerm elements = null;
      elements = term.getSubterm(0);
      // map_1_0 is given this instance itself, so every element must be an MM or Type term that
      // this strategy accepts. If any element fails, the whole map fails.
      term = map_1_0.instance.invoke(context, elements, instance);
      if (term != null) {
        term = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
      // After a failed map, constructor is still _consMM_1, so the check below returns null; a
      // failed MM element fails the whole call.
      term = original;
    }
    if ((constructor != editor_2._consType_3)) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm kind = null;
    IStrategoTerm name = null;
    IStrategoTerm body = null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    name = nameTerm.getSubterm(0);
    kind = term.getSubterm(1);
    body = term.getSubterm(2);
    term = annotate$Att$Source_0_1.instance.invoke(context, body, name);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // The Name wrapper and the second argument are rebuilt unchanged, so only the third argument
    // differs from the input.
    term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), kind, term});
    context.popOnSuccess();
    return term;
  }

}
