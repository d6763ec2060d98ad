package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * On the attribute list of a data object, [name(value), ...]: the values of the items named by
 * the attribute name, in order; none gives []. Fails on a term that is not a list.
 */
public class get$Atts_0_1 extends Strategy 
{ 
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name) {
    ITermFactory termFactory = context.getFactory();
    context.push("getAtts_0_1");
    IStrategoList items = Term.checkListTail(term);
    if(items == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] all = items.getAllSubterms();
    IStrategoList values = (IStrategoList)editor_2.constNil0;
    for(int i = all.length - 1; i >= 0; i--)
    {
      IStrategoTerm itemName = context.invokePrimitive("SSL_get_constructor", all[i], Term.NO_STRATEGIES, new IStrategoTerm[]{all[i]});
      if(all[i].getSubtermCount() == 1 && (itemName == name || itemName.match(name)))
      {
        values = termFactory.makeListCons(all[i].getSubterm(0), values);
      }
    }
    context.popOnSuccess();
    return values;
  }
}
