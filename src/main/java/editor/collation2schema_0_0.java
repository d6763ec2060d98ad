/*
 * Maps a collation name string to its schema constant: binary, unicode and unicode_limited yield
 * const441, const442 and const443, and any other term, including a non-string, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)term).stringValue()))
    { 
      return editor_2.const441;
    }
    if (term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)term).stringValue()))
    { 
      return editor_2.const442;
    }
    if (term.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals(((IStrategoString)term).stringValue()))
    { 
      return editor_2.const443;
    }
    // The frame is pushed only on the failing path and popped right away, so matching inputs
    // return without touching the context stack.
    context.push("collation2schema_0_0");
    context.popOnFailure();
    return null;
  }
}
