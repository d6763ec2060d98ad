package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The rule Property (const273): the value of the property named by the current term. A rule key is
 * the name annotated with constCons37, as const555 is; the stored value is unpacked by
 * aux_$Property_0_2 (a property of the file) or aux_$Property_0_1 (the root that goes with the
 * location where the file was found). Fails for a property that is not set.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("Property_0_0");
    IStrategoTerm key = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constCons37));
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const273, key);
    IStrategoTerm result = value == null ? null : aux_$Property_0_2.instance.invoke(context, value, key, key);
    if(result == null && value != null)
    {
      result = aux_$Property_0_1.instance.invoke(context, value, key);
    }
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
