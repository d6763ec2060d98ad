package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * (candidates, database): the data objects of the type whose attribute attName has the value.
 * They are the one the query cache holds for it (query$Cache$Get; each object added is put
 * there), or else those that the data itself holds: the objects of the type's bundle of a
 * Model([bundle, ...]), or of a plain list. No such object gives ([], database); the database
 * stays as it is.
 */
public class find$Object$With$Attribute_0_4 extends Strategy 
{ 
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm value, IStrategoTerm type, IStrategoTerm h) {
    ITermFactory termFactory = context.getFactory();
    context.push("findObjectWithAttribute_0_4");
    IStrategoTerm found = query$Cache$Get_0_2.instance.invoke(context, value, attName, type);
    IStrategoList candidates = (IStrategoList)editor_2.constNil0;
    if(found != null)
    {
      candidates = termFactory.makeListCons(found, candidates);
    }
    else
    {
      IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
      IStrategoTerm objects = term;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
      {
        objects = editor_2.constNil0;
        for(IStrategoTerm bundle : term.getSubterm(0).getAllSubterms())
        {
          IStrategoTerm bundleName = context.invokePrimitive("SSL_get_constructor", bundle, Term.NO_STRATEGIES, new IStrategoTerm[]{bundle});
          if(bundle.getSubtermCount() == 1 && typeName != null && bundleName.match(typeName)) objects = bundle.getSubterm(0);
        }
      }
      IStrategoTerm[] all = objects.getTermType() == IStrategoTerm.LIST ? objects.getAllSubterms() : new IStrategoTerm[0];
      for(int i = all.length - 1; i >= 0; i--)
      {
        IStrategoTerm objectName = context.invokePrimitive("SSL_get_constructor", all[i], Term.NO_STRATEGIES, new IStrategoTerm[]{all[i]});
        IStrategoTerm objectValue = get$Att_0_1.instance.invoke(context, all[i], attName);
        if(typeName != null && objectName.match(typeName) && objectValue != null && (objectValue == value || objectValue.match(value)))
        {
          candidates = termFactory.makeListCons(all[i], candidates);
        }
      }
    }
    context.popOnSuccess();
    return termFactory.makeTuple(candidates, term);
  }
}
