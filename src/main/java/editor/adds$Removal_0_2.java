package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;

/**
 * Matches only Transformation(ttb2, Addition(startItem), _) where last$Index$Difference succeeds
 * on the tuple (ttb, ttb2). On success it returns the input term, with ttb2 as it names the place
 * before the Removal at ttb.
 */
public class adds$Removal_0_2 extends Strategy 
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ttb, IStrategoTerm startItem)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addsRemoval_0_2");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm v_ttb = null;
      IStrategoTerm t = null;
      t = term;
      v_ttb = term.getSubterm(0);
      IStrategoTerm v_cl = term.getSubterm(1);
      // The Addition payload must equal startItem, either as the same object or by match.
      if(v_cl.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)v_cl).getConstructor()
          && (v_cl.getSubterm(0) == startItem || startItem.match(v_cl.getSubterm(0))))
      {
        term = termFactory.makeTuple(new IStrategoTerm []{ttb, v_ttb});
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // The Addition's path names a place in the model after the Removal: where both are
          // indices in one list and the Addition's lies at or after the removed node's, it does
          // not count that node, so one more names the same place before the Removal, as the Move
          // that replaces the two needs it.
          IStrategoTerm prefix = remove$Last$Step_0_0.instance.invoke(context, ttb);
          IStrategoTerm additionPrefix = remove$Last$Step_0_0.instance.invoke(context, v_ttb);
          if(prefix != null && additionPrefix != null && prefix.match(additionPrefix) && geq_0_0.instance.invoke(context, termFactory.makeTuple(term, editor_2.const26)) != null)
          {
            v_ttb = combine$Index$Step_0_0.instance.invoke(context, extend$A$Path_0_1.instance.invoke(context, v_ttb, editor_2.constAbbrIndexStep0));
            t = termFactory.makeAppl(editor_2._consTransformation_3, v_ttb, v_cl, t.getSubterm(2));
          }
          term = t;
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // This second alternative repeats the same checks on the original term. Any check that fails
    // here makes the whole strategy fail.
    if(cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm v_ttb2 = null;
    IStrategoTerm t2 = null;
    t2 = term;
    v_ttb2 = term.getSubterm(0);
    IStrategoTerm v_cr = term.getSubterm(1);
    if(v_cr.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)v_cr).getConstructor()
        || v_cr.getSubterm(0) != startItem && !startItem.match(v_cr.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm []{ttb, v_ttb2});
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = t2;
    context.popOnSuccess();
    return term;
  }

}
