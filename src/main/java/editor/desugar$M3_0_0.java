package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Normalises an M3 model MM(types): an optional super type written as a list becomes None() or
 * Some(..) (replace$Spoofax$Optional$Lists) and a bare Name(s) becomes Some(Name(s)), an
 * AbstractType becomes a Type, which the schema code handles, and every Att gets the cardinalities
 * that it lacks,
 * MinCard (const151) const26 and MaxCard (const152) const0, after its own annotations. A model
 * already in this form stays as it is, so the strategy can run twice. Fails on any other term.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("desugarM3_0_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor() || Term.checkListTail(term.getSubterm(0)) == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] types = new IStrategoTerm[term.getSubterm(0).getSubtermCount()];
    IStrategoList rest = (IStrategoList)term.getSubterm(0);
    for(int i = 0; i < types.length; i++, rest = rest.tail())
    {
      IStrategoTerm type = rest.head();
      IStrategoTerm replaced = replace$Spoofax$Optional$Lists_0_0.instance.invoke(context, type);
      if(replaced != null) type = replaced;
      IStrategoConstructor cons = type.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)type).getConstructor() : null;
      if((cons == editor_2._consType_3 || cons == editor_2._consAbstractType_3) && Term.checkListTail(type.getSubterm(2)) != null)
      {
        IStrategoTerm[] atts = new IStrategoTerm[type.getSubterm(2).getSubtermCount()];
        IStrategoList attRest = (IStrategoList)type.getSubterm(2);
        for(int j = 0; j < atts.length; j++, attRest = attRest.tail())
        {
          IStrategoTerm att = attRest.head();
          atts[j] = att;
          if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor() || Term.checkListTail(att.getSubterm(2)) == null)
          {
            continue;
          }
          IStrategoList added = (IStrategoList)editor_2.constNil0;
          if(get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const152) == null)
          {
            added = termFactory.makeListCons(termFactory.makeAppl(editor_2._consMaxCard_1, editor_2.const0), added);
          }
          if(get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const151) == null)
          {
            added = termFactory.makeListCons(context.invokePrimitive("SSL_mkterm", att, Term.NO_STRATEGIES, new IStrategoTerm[]{editor_2.const151, termFactory.makeList(editor_2.const26)}), added);
          }
          IStrategoTerm annos = Term.checkListTail(att.getSubterm(2));
          for(int k = annos.getSubtermCount() - 1; k >= 0; k--)
          {
            added = termFactory.makeListCons(annos.getSubterm(k), added);
          }
          atts[j] = termFactory.makeAppl(editor_2._consAtt_3, att.getSubterm(0), att.getSubterm(1), added);
        }
        IStrategoTerm superType = type.getSubterm(1);
        if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superType).getConstructor())
        {
          superType = termFactory.makeAppl(editor_2._consSome_1, superType);
        }
        type = termFactory.makeAppl(editor_2._consType_3, type.getSubterm(0), superType, termFactory.makeList(atts));
      }
      types[i] = type;
    }
    term = termFactory.makeAppl(editor_2._consMM_1, termFactory.makeList(types));
    context.popOnSuccess();
    return term;
  }
}
