package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes the body of Globalization(m, body) global: every a.path in it, the locators and Move
 * sources of its transformations and the m of a nested Globalization, is put below m:
 * APath(p) -> APath(<merge(|p)> q) for m = APath(q). The body of a nested Globalization is left
 * for its own desugaring. Fails where m is no APath.
 */
public class globalize_0_1 extends Strategy 
{ 
  public static globalize_0_1 instance = new globalize_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m) {
    context.push("globalize_0_1");
    // a scope that is no a.path cannot be put in front of the body's paths
    if(m.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)m).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm global = m.getSubterm(0);
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = merge_0_1.instance.invoke(context, global, term.getSubterm(0));
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = context.getFactory().makeAppl(editor_2._consAPath_1, term);
      context.popOnSuccess();
      return term;
    }
    int count = term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor() ? 1 : term.getSubtermCount();
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    for(int i = 0; i < kids.length; i++)
    {
      kids[i] = i < count ? invoke(context, term.getSubterm(i), m) : term.getSubterm(i);
      if(kids[i] == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      term = context.getFactory().makeAppl(((IStrategoAppl)term).getConstructor(), kids);
    }
    else if(term.getTermType() == IStrategoTerm.LIST)
    {
      term = context.getFactory().makeList(kids);
    }
    else if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      term = context.getFactory().makeTuple(kids);
    }
    context.popOnSuccess();
    return term;
  }
}
