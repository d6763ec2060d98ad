/*
 * Turns a type into its key length written in brackets: suitable$Key$Length gives an integer,
 * int_to_string makes it text, and concat_strings joins const84, that text and the strings of
 * constCons23. Each step runs only on a non-null result, so a failure at any step skips the rest.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * The key length of a type in brackets, const84 ++ length ++ constCons23, as for an explicit
 * key length annotation: PrimType(Name("Text")) gives "(" const444 ")". Fails where
 * suitable$Key$Length does.
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    term = suitable$Key$Length_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = int_to_string_0_0.instance.invoke(context, term);
    }
    if(term != null)
    {
      // constCons23 is already a list, so it serves as the tail after the number, and the joined
      // result is a single string.
      term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons23)));
    }
    // term is null here when any of the three steps failed, and the frame pushed above is popped
    // on either path.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
