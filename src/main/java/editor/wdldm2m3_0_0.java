package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The data model of a WebDSL application as an M3 model, in the form that desugar$M3 gives: each
 * Entity(E, super, props) becomes Type(Name(E), super, atts), and each property an Att:
 * p :: P becomes Att(Name(p), PrimType(Name(P)), annos); p -> T and p <> T become
 * Att(Name(p), DeclType(Name(T)), annos), and with a collection sort Set<T> or List<T> the
 * MaxCard is the unbounded const148 instead of const0. The annos are MinCard (const151), const26
 * or, for a "not null" property, const0, then MaxCard (const152), then Unique (const571) for an
 * "id" property, Length (const426) for "length=n" and Inverse (const251) for "inverse=T.q".
 * Other definitions are left out. Fails on a term that is no Application.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("wdldm2m3_0_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consApplication_2 != ((IStrategoAppl)term).getConstructor() || Term.checkListTail(term.getSubterm(1)) == null)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> types = new ArrayList<>();
    for(IStrategoTerm def : term.getSubterm(1).getAllSubterms())
    {
      if(def.getTermType() != IStrategoTerm.APPL || editor_2._consEntity_3 != ((IStrategoAppl)def).getConstructor()) continue;
      List<IStrategoTerm> atts = new ArrayList<>();
      for(IStrategoTerm prop : def.getSubterm(2).getAllSubterms())
      {
        String kind = prop.getTermType() == IStrategoTerm.APPL && editor_2._consProperty_4 == ((IStrategoAppl)prop).getConstructor() ? ((IStrategoString)prop.getSubterm(1)).stringValue() : null;
        IStrategoTerm sort = kind == null ? null : prop.getSubterm(2);
        IStrategoTerm max = editor_2.const0;
        if(sort != null && !kind.equals("::") && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
        {
          max = editor_2.const148;
          sort = sort.getSubterm(1).getSubterm(0);
        }
        if(sort == null || editor_2._consSimpleSort_1 != ((IStrategoAppl)sort).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm type = termFactory.makeAppl(kind.equals("::") ? editor_2._consPrimType_1 : editor_2._consDeclType_1, termFactory.makeAppl(editor_2._consName_1, sort.getSubterm(0)));
        IStrategoTerm min = editor_2.const26;
        List<IStrategoTerm> annos = new ArrayList<>();
        for(IStrategoTerm anno : prop.getSubterm(3).getAllSubterms())
        {
          String text = ((IStrategoString)anno.getSubterm(0)).stringValue();
          if(text.equals("not null")) min = editor_2.const0;
          else if(text.equals("id")) annos.add(context.invokePrimitive("SSL_mkterm", editor_2.const571, Term.NO_STRATEGIES, new IStrategoTerm[]{editor_2.const571, editor_2.constNil0}));
          else if(text.matches("length=[0-9]+")) annos.add(context.invokePrimitive("SSL_mkterm", editor_2.const426, Term.NO_STRATEGIES, new IStrategoTerm[]{editor_2.const426, termFactory.makeList(termFactory.makeInt(Integer.parseInt(text.substring(7))))}));
          else if(text.matches("inverse=\\w+\\.\\w+")) annos.add(context.invokePrimitive("SSL_mkterm", editor_2.const251, Term.NO_STRATEGIES, new IStrategoTerm[]{editor_2.const251, termFactory.makeList(termFactory.makeString(text.substring(text.indexOf('.') + 1)))}));
        }
        annos.add(0, termFactory.makeAppl(editor_2._consMaxCard_1, max));
        annos.add(0, context.invokePrimitive("SSL_mkterm", editor_2.const151, Term.NO_STRATEGIES, new IStrategoTerm[]{editor_2.const151, termFactory.makeList(min)}));
        atts.add(termFactory.makeAppl(editor_2._consAtt_3, termFactory.makeAppl(editor_2._consName_1, prop.getSubterm(0)), type, termFactory.makeList(annos.toArray(new IStrategoTerm[0]))));
      }
      types.add(termFactory.makeAppl(editor_2._consType_3, termFactory.makeAppl(editor_2._consName_1, def.getSubterm(0)), def.getSubterm(1), termFactory.makeList(atts.toArray(new IStrategoTerm[0]))));
    }
    term = termFactory.makeAppl(editor_2._consMM_1, termFactory.makeList(types.toArray(new IStrategoTerm[0])));
    context.popOnSuccess();
    return term;
  }
}
