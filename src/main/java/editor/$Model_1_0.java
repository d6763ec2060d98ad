/*
 * Wraps one strategy call in the Model constructor: s rewrites the sole child, and a new Model is
 * built from the result with the old term's annotations copied on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence Model(s): Model(x) -> Model(<s> x), keeping the annotations. Fails on any other
 * term or when s fails.
 */
public class $Model_1_0 extends Strategy 
{ 
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    context.push("Model_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm x = s.invoke(context, term.getSubterm(0));
      if(x != null)
      {
        // makeAppl gives a term with no annotations, so annotateTerm puts the original's back on.
        term = context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consModel_1, x), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    // Both a term that is not a Model and a failed s end here.
    context.popOnFailure();
    return null;
  }
}
