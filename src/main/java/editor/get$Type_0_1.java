/*
 * Looks up a type in a model: the input must be an MM application, and its first child, the member
 * list, is searched with getfirst_1_0 using a lifted strategy that holds the name argument.
 * get$Ultimate$Super$Type_0_1 calls it with the model as the term and a super type name as the
 * argument. If the first search fails it is repeated once with lifted776, and a non-MM input fails
 * at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nameArg)
  {
    TermReference name = new TermReference(nameArg);
    context.push("getType_0_1");
    IStrategoTerm initialTerm = term;
    // The constructor is read once from the original input; a term that is not an application gets
    // null and so never matches MM.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (constructor == editor_2._consMM_1)
    {
      IStrategoTerm members = null;
      members = term.getSubterm(0);
      term = members;
      lifted775 lifted775 = new lifted775();
      lifted775.g_696 = name;
      term = getfirst_1_0.instance.invoke(context, term, lifted775);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = initialTerm;
    }
    if (constructor != editor_2._consMM_1)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm retryMembers = null;
    retryMembers = term.getSubterm(0);
    term = retryMembers;
    lifted776 lifted776 = new lifted776();
    lifted776.g_696 = name;
    term = getfirst_1_0.instance.invoke(context, term, lifted776);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
 
}
