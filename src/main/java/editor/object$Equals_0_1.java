/*
 * Checks a pair of data objects against the attributes of a type. The attribute list comes from
 * type$Atts, and map runs three strategies over it in turn, each handed the same two references.
 * The first map that succeeds returns the pair unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * (object, other): the pair itself when, for every attribute of the type, the two data objects
 * have the same values (lifted1060, tried again with lifted1061 and lifted1062); fails otherwise.
 */
public class object$Equals_0_1 extends Strategy 
{ 
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type) {
    context.push("objectEquals_0_1");
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    // The term must be a 2-tuple whose components each have exactly two children, so getSubterm(1)
    // below is always valid; any other shape fails.
    if(atts != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
      && term.getSubterm(0).getSubtermCount() == 2 && term.getSubterm(1).getSubtermCount() == 2)
    {
      // The second child of each object is passed on, and all three strategies share these same
      // two references.
      TermReference left = new TermReference(term.getSubterm(0).getSubterm(1));
      TermReference right = new TermReference(term.getSubterm(1).getSubterm(1));
      lifted1060 first = new lifted1060();
      first.leftAtts = left;
      first.rightAtts = right;
      lifted1061 second = new lifted1061();
      second.leftAtts = left;
      second.rightAtts = right;
      lifted1062 third = new lifted1062();
      third.leftAtts = left;
      third.rightAtts = right;
      // || short-circuits, so a later strategy runs only when every earlier map has failed.
      if(map_1_0.instance.invoke(context, atts, first) != null || map_1_0.instance.invoke(context, atts, second) != null
        || map_1_0.instance.invoke(context, atts, third) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
