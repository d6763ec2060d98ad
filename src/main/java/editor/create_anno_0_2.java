/*
 * Rewrites the annotations of the current term through the Anno congruence, keeping the term
 * itself with _Id. Two lifted strategies are tried in order, each given references to both term
 * arguments. The first to succeed gives the result, and the method fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm s_first, IStrategoTerm s_second)
  {
    // Wrapping the arguments in TermReference objects lets both lifted strategies share the same
    // two values through their g_698 and h_698 fields.
    TermReference firstRef = new TermReference(s_first);
    TermReference secondRef = new TermReference(s_second);
    context.push("create_anno_0_2");
    IStrategoTerm t_6 = null;
    t_6 = current;
    lifted905 firstLifted = new lifted905();
    firstLifted.g_698 = firstRef;
    firstLifted.h_698 = secondRef;
    current = t_6;
    t_6 = $Anno__$Cong_____2_0.instance.invoke(context, current, _Id.instance, firstLifted);
    if (t_6 == null)
    {
      // The second attempt starts again from the unchanged input, since the failed first attempt
      // did not overwrite current.
      t_6 = current;
      lifted907 secondLifted = new lifted907();
      secondLifted.g_698 = firstRef;
      secondLifted.h_698 = secondRef;
      current = t_6;
      t_6 = $Anno__$Cong_____2_0.instance.invoke(context, current, _Id.instance, secondLifted);
      if (t_6 != null)
      {
        context.popOnSuccess();
        return t_6;
      }
    }
    else
    {
      context.popOnSuccess();
      return t_6;
    }
    context.popOnFailure();
    return null;
  }
} /* end class create_anno_0_2 */
