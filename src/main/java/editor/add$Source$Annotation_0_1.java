/*
 * Prepends SourceTypeName(j_504) to the list in the third subterm of an Att term, after applying
 * debug_1_0 with lifted976 to the input. Other terms, a failed debug call or a non-list third
 * subterm fail the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Source$Annotation_0_1 extends Strategy 
{ 
  public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm j_504)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addSourceAnnotation_0_1");
    IStrategoTerm k_504 = null;
    IStrategoTerm l_504 = null;
    IStrategoTerm m_504 = null;
    IStrategoTerm n_504 = null;

    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      k_504 = term.getSubterm(0);
      l_504 = term.getSubterm(1);
      m_504 = term.getSubterm(2);
      n_504 = term;
      // The result of debug_1_0 is discarded; term is reset to n_504 afterwards.
      term = debug_1_0.instance.invoke(context, term, lifted976.instance);
      if(term != null)
      {
        term = n_504;
        {
          // Term.checkListTail returns null for a non-list third subterm, which ends in failure.
          IStrategoList list66 = Term.checkListTail(m_504);
          if(list66 != null)
          {
            // Example: Att(a, b, [x]) with j_504 = t gives Att(a, b, [SourceTypeName(t), x]); the
            // first two subterms are kept as they are.
            term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{k_504, l_504, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{j_504}), list66)});
          }
          else
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
