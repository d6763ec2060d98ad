/*
 * Completes an object's cardinality by fetching the attribute list of object with type$Atts_0_0
 * and folding it through complete$Object$Cardinality_0_2, with the incoming term as the starting
 * accumulator. The same attempt is made up to three times, each restarting from the saved input,
 * and the result of the first success is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm 
  term, IStrategoTerm object)
  { 
    context.push("completeObjectCardinality_0_1");
    IStrategoTerm term_14 = term;
    IStrategoTerm original = null;
    original = term;
    // The attribute list comes from object, not from term; term only seeds the accumulator passed
    // as the last argument.
    term = type$Atts_0_0.instance.invoke(context, object);
    if(term == null || 
    (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, object, original)) == null) 
    {
      term = term_14;
      IStrategoTerm term_35 = term;
      IStrategoTerm original2 = null;
      original2 = term;
      term = type$Atts_0_0.instance.invoke(context, object);
      if(term == null || 
      (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, object, original2)) == null) 
      {
        term = term_35;
        IStrategoTerm original3 = null;
        original3 = term;
        term = type$Atts_0_0.instance.invoke(context, object);
        if(term == null || 
        (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, object, original3)) == null) 
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
