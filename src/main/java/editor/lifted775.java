/*
 * Keeps a type whose type$Name text equals the string in g_696, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted775 extends Strategy 
{ 
  TermReference g_696;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A type whose name has the text of g_696, whatever the annotations of either.
    IStrategoTerm type = term;
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
    // Both the computed name and g_696 must be strings, so an unbound g_696 or a name that is not
    // a string fails.
    if(name == null || g_696.value == null || name.getTermType() != IStrategoTerm.STRING || g_696.value.getTermType() != IStrategoTerm.STRING) return null;
    // Only the string values are compared, so annotations on either term do not affect the result.
    if(!((IStrategoString)g_696.value).stringValue().equals(((IStrategoString)name).stringValue())) return null;
    return type;
  }
}
