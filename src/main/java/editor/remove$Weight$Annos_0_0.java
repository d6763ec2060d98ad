package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Each Transformation of the list without the Weight annotations in its third child (the
 * filter lifted1087); its other annotations stay. Other elements stay as they are. Fails on a term
 * that is not a list.
 */
public class remove$Weight$Annos_0_0 extends Strategy 
{ 
  public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnnos_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] transformations = term.getAllSubterms();
    for(int i = 0; i < transformations.length; i++)
    {
      IStrategoTerm t = transformations[i];
      IStrategoTerm annos = t.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)t).getConstructor()
        ? filter_1_0.instance.invoke(context, t.getSubterm(2), lifted1087.instance) : null;
      if(annos != null)
      {
        transformations[i] = termFactory.makeAppl(editor_2._consTransformation_3, t.getSubterm(0), t.getSubterm(1), annos);
      }
    }
    context.popOnSuccess();
    return termFactory.makeList(transformations);
  }
}
