/*
 * Acts as a prefix test on a string term, checking it with string_starts_with_0_1 against
 * const126. It passes or fails the term as a whole, and a term without the prefix fails with null
 * after its trace entry is popped as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{ 
  public static underscored_0_0 instance = new underscored_0_0();

 @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("underscored_0_0");
    IStrategoTerm originalTerm = term;
    // succeeds with the unchanged term if it starts with the prefix constant
    term = string_starts_with_0_1.instance.invoke(context, term, editor.editor_2.const126);
    if (term == null)
    {
      term = originalTerm;
      IStrategoTerm retryTerm = term;
      term = string_starts_with_0_1.instance.invoke(context, term, editor.editor_2.const126);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
      // The input is put back so the caller receives the original term on success, whatever
      // string_starts_with_0_1 returned.
      term = retryTerm;
    }
    else
    {
      term = originalTerm;
    }
    context.popOnSuccess();
    return term;
  }
}
