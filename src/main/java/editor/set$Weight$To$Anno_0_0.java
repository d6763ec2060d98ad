package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Transformation(p, op, annos) -> Transformation(p, op, [Weight(w) | annos]), w its computed
 * weight (compute$Weight), in place of a Weight it had. Fails when it cannot be weighed, and on any
 * other term.
 */
public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm weight = compute$Weight_0_0.instance.invoke(context, term);
      IStrategoTerm annos = weight == null ? null : filter_1_0.instance.invoke(context, term.getSubterm(2), lifted1088.instance);
      if(annos != null)
      {
        term = termFactory.makeAppl(editor_2._consTransformation_3, term.getSubterm(0), term.getSubterm(1), termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, weight), (IStrategoList)annos));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
