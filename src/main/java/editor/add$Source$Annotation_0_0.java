/*
 * Rewrites Type(Name(n), x, items) or AbstractType(Name(n), x, items) by mapping a lifted strategy
 * over items, with n shared through a reference: lifted974 for Type, lifted975 for AbstractType.
 * The term is then rebuilt with the same name and second subterm. A Type whose mapping fails falls
 * through to the AbstractType test, which then fails, so any other input or failed mapping fails
 * the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addSourceAnnotation_0_0");

    IStrategoTerm backup1394 = term;
    IStrategoTerm e_504 = null;
    // f_504 starts unbound, so the first Name match always binds it to n.
    TermReference f_504 = new TermReference();
    IStrategoTerm g_504 = null;
    IStrategoTerm h_504 = null;
    IStrategoTerm i_504 = null;
    l1:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm arg1379 = term.getSubterm(0);
        if(arg1379.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1379).getConstructor())
        {
          if(f_504.value == null)
            f_504.value = arg1379.getSubterm(0);
          else if(f_504.value == arg1379.getSubterm(0) || f_504.value.match(arg1379.getSubterm(0)));
          else
          {
            break l1;
          }
          // The second subterm e_504 is carried over unchanged; only the third, g_504, is mapped.
          e_504 = term.getSubterm(1);
          g_504 = term.getSubterm(2);
          i_504 = term;
          term = g_504;
          lifted974 lifted9740 = new lifted974();
          lifted9740.f_504 = f_504;
          // map_1_0 applies lifted974 to each element of g_504 and fails if any element fails or
          // g_504 is not a list. Example: items [a, b] become [f(a), f(b)] for the lifted strategy
          // f.
          term = map_1_0.instance.invoke(context, term, lifted9740);
          if(term != null)
          {
            h_504 = term;
            term = i_504;
            if(f_504.value != null)
            {
              // The result has the input constructor, Name(n) rebuilt from the holder, e_504 and
              // the mapped list h_504.
              term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{f_504.value}), e_504, h_504});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // not a matching Type: try the AbstractType form instead
    term = backup1394;
    IStrategoTerm z_503 = null;
    TermReference a_504 = new TermReference();
    IStrategoTerm b_504 = null;
    IStrategoTerm c_504 = null;
    IStrategoTerm d_504 = null;
    // Anything other than AbstractType(Name(n), _, _) fails here.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg1380 = term.getSubterm(0);
    if(arg1380.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)arg1380).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if(a_504.value == null)
      a_504.value = arg1380.getSubterm(0);
    else if(a_504.value == arg1380.getSubterm(0) || a_504.value.match(arg1380.getSubterm(0)));
    else
    {
      context.popOnFailure();
      return null;
    }
    z_503 = term.getSubterm(1);
    b_504 = term.getSubterm(2);
    d_504 = term;
    term = b_504;
    lifted975 lifted9750 = new lifted975();
    lifted9750.a_504 = a_504;
    // Same mapping over the third subterm, with lifted975 sharing a_504.
    term = map_1_0.instance.invoke(context, term, lifted9750);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    c_504 = term;
    term = d_504;
    if(a_504.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{a_504.value}), z_503, c_504});
    context.popOnSuccess();
    return term;
  }
}
