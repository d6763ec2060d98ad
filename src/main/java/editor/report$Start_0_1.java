/*
 * Follows the same fallback pattern as report$End_0_0, with lifted1033 and then lifted1034 as the
 * debug strategy, but also passes the term argument ref to both. On success the input term is
 * returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

@SuppressWarnings("all")
public class report$Start_0_1 extends Strategy
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref)
  {
    // Wrapping ref in one TermReference lets both lifted strategies read the same value through
    // their w_699 field.
    TermReference reference = new TermReference(ref);
    context.push("reportStart_0_1");

    IStrategoTerm input = term;
    term = editor_2.const2;
    // A new lifted1033 is built on each call, so each invocation carries its own reference.
    lifted1033 str1 = new lifted1033();
    str1.w_699 = reference;
    term = debug_1_0.instance.invoke(context, term, str1);
    if(term == null)
    {
      term = input;
      IStrategoTerm saved = term;
      term = editor_2.const2;
      lifted1034 str2 = new lifted1034();
      str2.w_699 = reference;
      term = debug_1_0.instance.invoke(context, term, str2);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = saved;
    }
    else
    {
      term = input;
    }

    context.popOnSuccess();
    return term;
  }
}
