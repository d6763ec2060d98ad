/*
 * Produces the schema as one string: the list built by m32schema_list is passed to interleave_0_1
 * with const366 as its term argument, and the resulting pieces are joined by concat_strings.
 * Failure of any step fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class m32schema_string_0_0 extends Strategy
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();

  
	@Override
	@SuppressWarnings("all")
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("m32schema_string_0_0");
		IStrategoTerm p_504 = null;
		term = m32schema_list_0_0.instance.invoke(context, term);
		if(term != null) {
			p_504 = term;
			term = interleave_0_1.instance.invoke(context, p_504, editor_2.const366);
			if(term != null) {
				term = concat_strings_0_0.instance.invoke(context, term);
				if(term != null) {
				} else {context.popOnFailure();return null;}
			} else {context.popOnFailure();return null;}
		} else {context.popOnFailure();return null;}
		context.popOnSuccess();
		return term;
		
	}
}
