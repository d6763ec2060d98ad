package editor;

import java.util.ArrayList;
import java.util.List;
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
      // The steps of the chain, the last one its end; each AbbrConsumeStep after the first step
      // goes with the step after it, and the chain is built again from the rest.
      List<IStrategoTerm> steps = new ArrayList<>();
      IStrategoTerm path = t.getSubterm(0).getSubterm(0);
      for(; path.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)path).getConstructor(); path = path.getSubterm(1))
      {
        steps.add(path.getSubterm(0));
      }
      steps.add(path);
      List<IStrategoTerm> kept = new ArrayList<>();
      for(int k = 0; k < steps.size(); k++)
      {
        IStrategoTerm step = steps.get(k);
        if(k > 0 && step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)step).getConstructor())
        {
          k++;
          continue;
        }
        kept.add(step);
      }
      path = kept.get(kept.size() - 1);
      for(int k = kept.size() - 2; k >= 0; k--)
      {
        path = termFactory.makeAppl(editor_2._consStep_2, kept.get(k), path);
      }
      transformations[i] = termFactory.makeAppl(editor_2._consTransformation_3, termFactory.makeAppl(editor_2._consAPath_1, path), t.getSubterm(1), t.getSubterm(2));
    }
    context.popOnSuccess();
    return termFactory.makeList(transformations);
  }
}
