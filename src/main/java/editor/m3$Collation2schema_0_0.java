/*
 * Reads the annotation value selected by const440 from the term and converts it with
 * collation2schema_0_0; if either step fails, default$Collation_0_0 runs on the original input
 * instead, and the strategy fails only when that fallback fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m3Collation2schema_0_0");
    IStrategoTerm result, s = term;
    s1: {
      result = term;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, result, editor_2.const440);
      if(term == null) break s1;
      term = collation2schema_0_0.instance.invoke(context, term);
      if(term == null) break s1;
      context.popOnSuccess();
      return term;
    }
    // s still holds the untouched input, since term was overwritten by the failed attempt.
    term = default$Collation_0_0.instance.invoke(context, s);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
