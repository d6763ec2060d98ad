/*
 * Matches Step(a, b) and rebuilds it as Step(a, merge(b, path)), leaving the first child in place.
 * Other terms or a failed inner merge yield null, so merge_0_1 can fall back. Example: Step(x, y)
 * with path p gives Step(x, Step(y, p)) when y is neither Step nor AbbrStep.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy
{ 
  public static merge$Step_0_1 instance = new merge$Step_0_1();

  
	@SuppressWarnings("all")
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path_0_0) {
		ITermFactory termFactory = context.getFactory();
		context.push("mergeStep_0_1");
		IStrategoTerm result = null;
		IStrategoTerm id_0_0 = null;
		IStrategoTerm id_1_0 = null;
		do {
			if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor()) break;
			id_0_0 = term.getSubterm(0);
			id_1_0 = term.getSubterm(1);
			term = merge_0_1.instance.invoke(context, id_1_0, path_0_0);
			if(term == null) break;
			term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{id_0_0, term});
			result = term;
			break;
		} while(false);
		if(result != null) { context.popOnSuccess(); return result; }
		context.popOnFailure();
		return null;
		
	}
}
