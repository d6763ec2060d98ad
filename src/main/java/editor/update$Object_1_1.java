package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Stores the data object C(id, items) for a ModelDatabase, under (C, id) in the rule ModelObject
 * (const611): a new one as it is, one already stored as s makes it of the stored one. The
 * ModelDatabase is the result; fails when s fails, and on any other term.
 */
public class update$Object_1_1 extends Strategy 
{ 
  public static update$Object_1_1 instance = new update$Object_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm object) {
    context.push("updateObject_1_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor() && object.getSubtermCount() == 2)
    {
      IStrategoTerm key = context.getFactory().makeTuple(context.invokePrimitive("SSL_get_constructor", object, org.strategoxt.lang.Term.NO_STRATEGIES, new IStrategoTerm[]{object}), object.getSubterm(0));
      IStrategoTerm stored = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const611, key);
      IStrategoTerm value = stored == null ? object : s.invoke(context, stored);
      if(value != null && dr_set_rule_0_3.instance.invoke(context, term, editor_2.const611, key, value) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
