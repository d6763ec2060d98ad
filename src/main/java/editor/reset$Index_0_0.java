/*
 * Stores a dynamic rule through dr_set_rule_0_3, named editor_2.const252, with key
 * editor_2.constCons37 and the pair (const253, const26) as its value; const26 is also the current
 * term. The input is passed through unchanged, and the strategy fails only if setting the rule
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

@SuppressWarnings("all")
public class reset$Index_0_0 extends Strategy
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("resetIndex_0_0");

    IStrategoTerm input = term;
    term = editor_2.const26;
    IStrategoTerm value = editor_2.const26;
    IStrategoTerm current = term;
    IStrategoTerm ruleName = editor_2.const252;
    IStrategoTerm ruleKey = editor_2.constCons37;
    term = termFactory.makeTuple(new IStrategoTerm [] { editor_2.const253, value });
    term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The rule call's result is dropped, so callers get their own term back.
    term = input;

    context.popOnSuccess();
    return term;
  }
}
