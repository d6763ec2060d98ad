/*
 * Succeeds, unchanged, on a string term whose text differs from the text of const2. It fails on
 * every other term, including any term that is not a string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted990 extends Strategy 
{ 
  public static final lifted990 instance = new lifted990();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps a column definition; a plural attribute has none (const2).
    IStrategoTerm column = term;
    // Texts are compared by content, so a different string object with the same text as const2
    // still fails.
    if(column.getTermType() != IStrategoTerm.STRING || ((IStrategoString)column).stringValue().equals(((IStrategoString)editor_2.const2).stringValue())) return null;
    return column;
  }
}
