package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The locator of each Transformation of the list, chopped: where a list element was derived in
 * place, its index step is followed by AbbrConsumeStep and the step that the derivation of the
 * element added; the index step selects the element already, so both go. Fails on a list that
 * holds anything but Transformations, and on any other term.
 */
public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("chopAllAPaths_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] transformations = term.getAllSubterms();
    for(int i = 0; i < transformations.length; i++)
    {
      IStrategoTerm t = transformations[i];
      if(t.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)t).getConstructor()
        || t.getSubterm(0).getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)t.getSubterm(0)).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      transformations[i] = termFactory.makeAppl(editor_2._consTransformation_3, termFactory.makeAppl(editor_2._consAPath_1, chop(context, t.getSubterm(0).getSubterm(0))), t.getSubterm(1), t.getSubterm(2));
    }
    context.popOnSuccess();
    return termFactory.makeList(transformations);
  }

  /** The step chain without each AbbrConsumeStep and the step after it. */
  private static IStrategoTerm chop(Context context, IStrategoTerm path) {
    if(path.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)path).getConstructor())
    {
      return path;
    }
    IStrategoTerm first = path.getSubterm(0);
    IStrategoTerm rest = path.getSubterm(1);
    if(rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor() && isConsume(rest.getSubterm(0)))
    {
      IStrategoTerm after = rest.getSubterm(1);
      boolean more = after.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)after).getConstructor();
      return more ? chop(context, context.getFactory().makeAppl(editor_2._consStep_2, first, after.getSubterm(1))) : first;
    }
    if(isConsume(rest))
    {
      return first;
    }
    return context.getFactory().makeAppl(editor_2._consStep_2, first, chop(context, rest));
  }

  private static boolean isConsume(IStrategoTerm step) {
    return step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)step).getConstructor();
  }
}
