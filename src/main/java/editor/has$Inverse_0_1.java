package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * An Att(_, DeclType(Name(t)), _) whose inverse annotation (const251) names an attribute that the
 * type t of the schema has. The Att itself is the result; any other fails.
 */
public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schema) {
    context.push("hasInverse_0_1");
    IStrategoTerm inverse = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const251);
    IStrategoTerm type = att$Type_0_0.instance.invoke(context, term);
    if(inverse != null && type != null && type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor()
      && type.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)type.getSubterm(0)).getConstructor()
      && get$Att_0_2.instance.invoke(context, schema, type.getSubterm(0).getSubterm(0), inverse) != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
