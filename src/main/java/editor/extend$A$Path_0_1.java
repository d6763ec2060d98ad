package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * APath(p) -> APath(p') with step appended at the innermost end of the step chain of p (merge):
 * APath(Step(a, b)) and c give APath(Step(a, Step(b, c))). Any other term fails.
 */
public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step) {
    context.push("extendAPath_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = merge_0_1.instance.invoke(context, term.getSubterm(0), step);
      if(term != null)
      {
        term = context.getFactory().makeAppl(editor_2._consAPath_1, term);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
