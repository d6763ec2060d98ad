package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * In data Model([bundle, ...]), where the bundle C([object, ...]) holds the objects of the type
 * C: s on every object of the type (a type of the model, or its name) and of its subtypes in the
 * model. Bundles of other types stay as they are. Fails when s fails on an object, and on data
 * that is not a Model.
 */
public class on$Type_1_2 extends Strategy 
{ 
  public static on$Type_1_2 instance = new on$Type_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm model) {
    ITermFactory termFactory = context.getFactory();
    context.push("onType_1_2");
    IStrategoTerm name = is_string_0_0.instance.invoke(context, type);
    if(name == null)
    {
      name = type$Name_0_0.instance.invoke(context, type);
    }
    if(name == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor() || Term.checkListTail(term.getSubterm(0)) == null)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> names = new ArrayList<>();
    names.add(name);
    IStrategoTerm typeDef = get$Type_0_1.instance.invoke(context, model, name);
    IStrategoTerm subTypes = typeDef == null ? null : get$Sub$Types_0_1.instance.invoke(context, typeDef, model);
    for(IStrategoTerm subType : subTypes == null ? new IStrategoTerm[0] : subTypes.getAllSubterms())
    {
      names.add(type$Name_0_0.instance.invoke(context, subType));
    }
    IStrategoTerm[] bundles = term.getSubterm(0).getAllSubterms();
    for(int i = 0; i < bundles.length; i++)
    {
      IStrategoTerm bundleName = context.invokePrimitive("SSL_get_constructor", bundles[i], Term.NO_STRATEGIES, new IStrategoTerm[]{bundles[i]});
      if(bundles[i].getSubtermCount() != 1 || !names.contains(bundleName)) continue;
      IStrategoTerm objects = map_1_0.instance.invoke(context, bundles[i].getSubterm(0), s);
      if(objects == null)
      {
        context.popOnFailure();
        return null;
      }
      bundles[i] = context.invokePrimitive("SSL_mkterm", bundles[i], Term.NO_STRATEGIES, new IStrategoTerm[]{bundleName, termFactory.makeList(objects)});
    }
    term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, termFactory.makeList(bundles)), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
