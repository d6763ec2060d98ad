package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The removal of a type from a ModelDatabase: the type named by the path,
 * APath(AbbrEntityStep(Name(t))) or the name t itself, loses its table, const126 ++ t, through the
 * queued update Delete([table]) (execute$Update). Fails on a path that names no type and on any
 * other term.
 */
public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    ITermFactory termFactory = context.getFactory();
    context.push("removeType_0_1");
    IStrategoTerm name = path;
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)name).getConstructor()) name = name.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)name).getConstructor()) name = name.getSubterm(0).getSubterm(0);
    IStrategoTerm table = name.getTermType() != IStrategoTerm.STRING ? null
      : concat_strings_0_0.instance.invoke(context, termFactory.makeList(editor_2.const126, name));
    if(table == null || (term = execute$Update_0_1.instance.invoke(context, term, termFactory.makeAppl(editor_2._consDelete_1, termFactory.makeListCons(table, (IStrategoList)editor_2.constNil0)))) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
