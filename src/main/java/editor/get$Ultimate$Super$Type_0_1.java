/*
 * Walks the super type chain of a type to its top. type$Super_0_0 gives the super name,
 * get$Type_0_1 finds that type in the model, and the method recurses on it. When any step fails,
 * the current type is returned, so a missing super type ends the walk instead of failing. For A
 * extends B extends C, where C has no super type, the result is C.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Ultimate$Super$Type_0_1 extends Strategy 
{ 
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("getUltimateSuperType_0_1");
    IStrategoTerm initialTerm = term;
    // Follow the super type chain; keep the current type when it has no super type
    term = type$Super_0_0.instance.invoke(context, term);
    if (term == null || (term = get$Type_0_1.instance.invoke(context, model, term)) == null
        || (term = invoke(context, term, model)) == null)
    {
      term = initialTerm;
    }
    context.popOnSuccess();
    return term;
  }
 
}
