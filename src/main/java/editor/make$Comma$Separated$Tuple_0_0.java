/*
 * Renders a list of strings as one string. separate_by inserts const61 between neighbouring
 * elements, and concat_strings joins them. The joined text is then concatenated after const84 and
 * before the strings in constCons23. The call fails with null if any step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  
	@Override
	@SuppressWarnings("all")
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		context.push("makeCommaSeparatedTuple_0_0");
		IStrategoTerm j_426 = null;
		j_426 = term;
		// For example ["a","b","c"] becomes ["a", const61, "b", const61, "c"] before joining; an
		// empty list joins to an empty string, leaving only const84 and the constCons23 strings.
		term = separate_by_0_1.instance.invoke(context, j_426, editor_2.const61);
		if(term != null) {
			term = concat_strings_0_0.instance.invoke(context, term);
			if(term != null) {
				term = termFactory.makeListCons(editor_2.const84,
						termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23));
				term = concat_strings_0_0.instance.invoke(context, term);
				if(term != null) {
				} else {context.popOnFailure();return null;}
			} else {context.popOnFailure();return null;}
		} else {context.popOnFailure();return null;}
		context.popOnSuccess();
		return term;
		
	}
}
