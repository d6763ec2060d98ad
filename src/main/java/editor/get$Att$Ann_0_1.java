package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The first annotation named key (its constructor name) in the annotation list of an Att, or in a
 * bare annotation list: key "MaxCard" gives MaxCard(n). Fails when there is none.
 */
public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key) {
    context.push("getAttAnn_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      term = term.getSubterm(2);
    }
    for(IStrategoList annos = Term.checkListTail(term); annos != null && !annos.isEmpty(); annos = annos.tail())
    {
      IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", annos.head(), Term.NO_STRATEGIES, new IStrategoTerm[]{annos.head()});
      if(name == key || name.match(key))
      {
        context.popOnSuccess();
        return annos.head();
      }
    }
    context.popOnFailure();
    return null;
  }
}
