/*
 * Folds the input from the right with foldr, using lifted894, lifted895 and lifted896 as its
 * strategies, where lifted895 carries b_698. If that fold fails, a second foldr with lifted897 to
 * lifted899 is tried on the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy
{ 
  public static make_set_1_0 instance = new make_set_1_0();

  
	@SuppressWarnings("all")
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy b_698) {
		context.push("make_set_1_0");
		// Kept so the fallback fold starts from the unmodified input rather than from a failed
		// result.
		IStrategoTerm saved_term = term;
		lifted895 lifted8950 = new lifted895();
		lifted8950.b_698 = b_698;
		term = foldr_3_0.instance.invoke(context, term, lifted894.instance, lifted8950, lifted896.instance);
		if(term == null) {
			term = saved_term;
			lifted898 lifted8980 = new lifted898();
			lifted8980.b_698 = b_698;
			term = foldr_3_0.instance.invoke(context, term, lifted897.instance, lifted8980, lifted899.instance);
			if(term == null) {
				context.popOnFailure();
				return null;
			}
		}
		context.popOnSuccess();
		return term;
		
	}
}
