package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The rule QueryCache (const466): the data object that query$Cache$Put stored for the key
 * (type name, attribute name, value), which it annotates with constCons37; unpacked by
 * aux_$Query$Cache_0_4. Fails when there is none.
 */
public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("QueryCache_0_0");
    IStrategoTerm key = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constCons37));
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const466, key);
    if(value == null || (term = aux_$Query$Cache_0_4.instance.invoke(context, value, key, key, key, key)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
