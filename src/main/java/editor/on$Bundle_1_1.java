package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * In data Model([bundle, ...]), where the bundle C([object, ...]) holds the objects of the type
 * C: s on the object list of the bundle named name. Fails when the data has no such bundle, on
 * any other term, and when s fails.
 */
public class on$Bundle_1_1 extends Strategy 
{ 
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name) {
    ITermFactory termFactory = context.getFactory();
    context.push("onBundle_1_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor() && Term.checkListTail(term.getSubterm(0)) != null)
    {
      IStrategoTerm[] bundles = term.getSubterm(0).getAllSubterms();
      for(int i = 0; i < bundles.length; i++)
      {
        IStrategoTerm bundleName = context.invokePrimitive("SSL_get_constructor", bundles[i], Term.NO_STRATEGIES, new IStrategoTerm[]{bundles[i]});
        if(bundles[i].getSubtermCount() != 1 || (bundleName != name && !bundleName.match(name))) continue;
        IStrategoTerm objects = s.invoke(context, bundles[i].getSubterm(0));
        if(objects == null) break;
        bundles[i] = context.invokePrimitive("SSL_mkterm", bundles[i], Term.NO_STRATEGIES, new IStrategoTerm[]{bundleName, termFactory.makeList(objects)});
        term = termFactory.makeAppl(editor_2._consModel_1, termFactory.makeList(bundles));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
