/*
 * Wraps the term and path into Step(term, path). It cannot fail and pushes no stack frame, which
 * makes it the fallback that ends the merge recursion.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1();

  
	@SuppressWarnings("all")
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path_0_0) {
		ITermFactory termFactory = context.getFactory();
		term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{term, path_0_0});
		return term;
	}
}
