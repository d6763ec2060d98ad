/*
 * Runs the input through desugar$M3, annotate$Att$Source and inline$Sub$Types in that order, then
 * passes the result to m3$Component2schema. A failure at any stage makes the whole call return
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m32schema_list_0_0 extends Strategy
{ 
  public static m32schema_list_0_0 instance = new m32schema_list_0_0();

  
	@Override
	@SuppressWarnings("all")
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("m32schema_list_0_0");
		IStrategoTerm q_504 = null;
		term = desugar$M3_0_0.instance.invoke(context, term);
		if(term != null) {
			// The desugared tree is kept from before annotation and inlining and is handed to the
			// final step as its term argument, so that step receives both versions.
			q_504 = term;
			term = annotate$Att$Source_0_0.instance.invoke(context, term);
			if(term != null) {
				term = inline$Sub$Types_0_0.instance.invoke(context, term);
				if(term != null) {
					term = m3$Component2schema_0_1.instance.invoke(context, term, q_504);
					if(term == null) {
						context.popOnFailure();
						return null;
					}
				} else {
					context.popOnFailure();
					return null;
				}
			} else {
				context.popOnFailure();
				return null;
			}
		} else {
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
		
	}
}
