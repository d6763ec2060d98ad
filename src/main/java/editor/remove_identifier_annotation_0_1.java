/*
 * Applies lifted913 to every subterm in a top-down traversal of the input, with the identifier
 * var_id passed to it through a TermReference in o_698. The rewritten term is returned, and the
 * strategy fails with null if the traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_id)
  {
    TermReference id = new TermReference(var_id);
    context.push("remove_identifier_annotation_0_1");
    lifted913 removeAnnotation = new lifted913();
    removeAnnotation.o_698 = id;
    term = topdown_1_0.instance.invoke(context, term, removeAnnotation);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
