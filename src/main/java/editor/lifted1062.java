/*
 * Checks an Att term whose first subterm is a Name: it looks up the name with get$Atts in
 * leftAtts, then in rightAtts, and compares the two values with eq. Any failed step breaks out of
 * the labeled block to the null return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1062 extends Strategy 
{ 
  /**
   * Both references must already be bound by the caller; an unbound one makes the strategy fail
   * rather than being bound here.
   */
  TermReference leftAtts;
  TermReference rightAtts;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm attName = null;
    IStrategoTerm leftValue = null;
    IStrategoTerm rightValue = null;

    IStrategoTerm result = null;
    loop:
    {
      IStrategoTerm att = term;
      if (att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor() ) break loop;
    
      IStrategoTerm nameTerm = att.getSubterm(0);
      if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor() ) break loop;
    
      attName = nameTerm.getSubterm(0);
    
      if (leftAtts.value == null) break loop;
      leftValue = get$Atts_0_1.instance.invoke(context, leftAtts.value, attName);
      // When get$Atts fails for this name, the whole check fails and rightAtts is never consulted.
      if (leftValue == null) break loop;
  
      if (rightAtts.value == null) break loop;
      rightValue = get$Atts_0_1.instance.invoke(context, rightAtts.value, attName);
      if (rightValue == null) break loop;
    
      IStrategoTerm pair = termFactory.makeTuple(new IStrategoTerm[]{leftValue, rightValue});
    
      // both attribute sets must give the same value for this name
      result = eq_0_0.instance.invoke(context, pair);
      // eq yields the pair itself: values 3 and 3 give (3, 3), while values 3 and 4 fail.
      if (result == null) break loop;
      if (true) return result;
    }
    return null;
  }
}
