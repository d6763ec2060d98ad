/*
 * Applies lifted911 top-down over the whole term. If that traversal fails, it starts again from
 * the original term with lifted912. Both lifted strategies share identifier through n_698, and the
 * call fails only when both traversals fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm identifier) {
    TermReference identifierRef = new TermReference(identifier);
    context.push("annotate_identifier_0_1");
    IStrategoTerm original = null;
    original = term;
    {
      lifted911 firstRewrite = new lifted911();
      firstRewrite.n_698 = identifierRef;
      term = topdown_1_0.instance.invoke(context, term, firstRewrite);
      if (term == null) {
        // The failed first traversal left term null, so the untouched input is restored before the
        // second try.
        term = original;
        lifted912 secondRewrite = new lifted912();
        secondRewrite.n_698 = identifierRef;
        term = topdown_1_0.instance.invoke(context, term, secondRewrite);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
