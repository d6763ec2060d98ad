/*
 * Returns the child of a term picked by SRTS_one with a lifted strategy that records it, not the
 * term that SRTS_one itself returns. If that call fails or records nothing, the same is tried with
 * lifted901 and a fresh reference before the method fails. get_anno_0_1 uses this to take the
 * first child of a found annotation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_first_child_0_0");
    IStrategoTerm initialTerm = term;
    // The lifted strategy stores the matched child in the reference
    TermReference child = new TermReference();
    lifted900 lifted900 = new lifted900();
    lifted900.b_446 = child;
    term = SRTS_one.instance.invoke(context, term, lifted900);
    // A successful SRTS_one call that leaves the reference empty is treated like a failure.
    if (term == null || child.value == null)
    {
      term = initialTerm;
      TermReference retryChild = new TermReference();
      lifted901 lifted901 = new lifted901();
      lifted901.a_446 = retryChild;
      term = SRTS_one.instance.invoke(context, term, lifted901);
      if (term == null || retryChild.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = retryChild.value;
    }
    else
    {
      term = child.value;
    }
    context.popOnSuccess();
    return term;
  }
 
}
