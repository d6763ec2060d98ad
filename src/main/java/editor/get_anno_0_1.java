/*
 * Reads an annotation value from a term. get_annos_0_0 fetches the term's annotations, and
 * getfirst_1_0 picks the first one accepted by the lifted strategy, whose field holds the name
 * argument. get_first_child_0_0 then returns that annotation's first child. If any step fails, the
 * sequence runs once more with lifted903 before the method fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy  
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nameArg)
  {
    TermReference name = new TermReference(nameArg);
    context.push("get_anno_0_1");
    IStrategoTerm initialTerm = term;
    term = get_annos_0_0.instance.invoke(context, term);
    if (term != null)
    {
      lifted902 lifted902 = new lifted902();
      lifted902.f_698 = name;
      term = getfirst_1_0.instance.invoke(context, term, lifted902);
      if (term != null)
      {
        term = get_first_child_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The retry starts again from the original term, because the first attempt overwrote term.
    term = get_annos_0_0.instance.invoke(context, initialTerm);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted903 lifted903 = new lifted903();
    lifted903.f_698 = name;
    term = getfirst_1_0.instance.invoke(context, term, lifted903);
    if (term == null || (term = get_first_child_0_0.instance.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
 
}
