/*
 * Appends path r_341 at the innermost end of a chain of Step and AbbrStep terms by trying
 * merge$Step, then merge$Abbr$Step, then merge$Any. Example: AbbrStep(a, Step(b, c)) with path p
 * becomes AbbrStep(a, Step(b, Step(c, p))).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy
{ 
  public static merge_0_1 instance = new merge_0_1();

  
	@SuppressWarnings("all")
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm r_341) {
		context.push("merge_0_1");
		IStrategoTerm saved_term = term;
		term = merge$Step_0_1.instance.invoke(context, term, r_341);
		if(term == null) {
			// Each fallback restarts from the saved input, because a failed alternative hands back
			// null instead of the term.
			term = saved_term;
			IStrategoTerm saved_term2 = term;
			term = merge$Abbr$Step_0_1.instance.invoke(context, term, r_341);
			if(term == null) {
				term = merge$Any_0_1.instance.invoke(context, saved_term2, r_341);
				if(term == null) {
					context.popOnFailure();
					return null;
				}
			}
		}
		context.popOnSuccess();
		return term;
		
	}
}
