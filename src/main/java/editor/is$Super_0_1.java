package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * (s, t): the pair itself when the type named s is a super type of the type named t in the
 * schema, direct or further up; fails otherwise.
 */
public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schema) {
    context.push("isSuper_0_1");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
    {
      String superName = ((IStrategoString)term.getSubterm(0)).stringValue();
      IStrategoTerm type = get$Type_0_1.instance.invoke(context, schema, term.getSubterm(1));
      for(IStrategoTerm name; type != null && (name = type$Super_0_0.instance.invoke(context, type)) != null; type = get$Type_0_1.instance.invoke(context, schema, name))
      {
        if(name.getTermType() == IStrategoTerm.STRING && superName.equals(((IStrategoString)name).stringValue()))
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
