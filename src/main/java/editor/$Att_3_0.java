package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence Att(s1, s2, s3): Att(a, b, c) -> Att(<s1> a, <s2> b, <s3> c), keeping the
 * annotations of the Att. Fails on any other term or when one of the strategies fails.
 */
public class $Att_3_0 extends Strategy 
{ 
  public static $Att_3_0 instance = new $Att_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3) {
    context.push("Att_3_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm a = s1.invoke(context, term.getSubterm(0));
      IStrategoTerm b = a == null ? null : s2.invoke(context, term.getSubterm(1));
      IStrategoTerm c = b == null ? null : s3.invoke(context, term.getSubterm(2));
      if(c != null)
      {
        term = context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consAtt_3, a, b, c), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
