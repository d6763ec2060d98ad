package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Merges every type into its root type, so that one table holds a whole hierarchy: MM(types)
 * becomes MM of Type(Name(n), None(), atts) for each type n without a super type, where atts are
 * its own attributes followed by those of all its subtypes (get$Sub$Types). Fails on any other
 * term.
 */
public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    IStrategoTerm model = term;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor() || term.getSubterm(0).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList roots = (IStrategoList)editor_2.constNil0;
    IStrategoTerm[] types = new IStrategoTerm[term.getSubterm(0).getSubtermCount()];
    IStrategoList rest = (IStrategoList)term.getSubterm(0);
    for(int i = 0; i < types.length; i++, rest = rest.tail()) types[i] = rest.head();
    for(int i = types.length - 1; i >= 0; i--)
    {
      IStrategoTerm type = types[i];
      if(type$Super_0_0.instance.invoke(context, type) != null) continue;
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
      IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
      IStrategoTerm subTypes = get$Sub$Types_0_1.instance.invoke(context, type, model);
      IStrategoTerm subAtts = subTypes == null ? null : map_1_0.instance.invoke(context, subTypes, type$Atts_0_0.instance);
      if(name == null || atts == null || subAtts == null
        || (atts = concat_0_0.instance.invoke(context, termFactory.makeListCons(atts, (IStrategoList)subAtts))) == null)
      {
        context.popOnFailure();
        return null;
      }
      roots = termFactory.makeListCons(termFactory.makeAppl(editor_2._consType_3, termFactory.makeAppl(editor_2._consName_1, name), editor_2.constNone0, atts), roots);
    }
    term = termFactory.makeAppl(editor_2._consMM_1, roots);
    context.popOnSuccess();
    return term;
  }
}
