package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The grand grand parent of the node that the a.path selects in the current term (a schema): grand parent of the
 * path without its last step. Fails when the path has no step to remove or selects nothing.
 */
public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath) {
    context.push("getGrandGrandParentLocation_0_1");
    IStrategoTerm shorter = remove$Last$Step_0_0.instance.invoke(context, apath);
    if(shorter == null || (term = get$Grand$Parent$Location_0_1.instance.invoke(context, term, shorter)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
