/*
 * Makes a second subtype attempt through a new lifted773 that shares e_696 and receives d_366 as
 * its k_366.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted774 extends Strategy 
{ 
  TermReference e_696;
  TermReference d_366;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second attempt finds the subtypes as the first does.
    lifted773 subType = new lifted773();
    subType.e_696 = e_696;
    // d_366 becomes the super type that lifted773 looks for, so this attempt can search for a
    // different type than the first.
    subType.k_366 = d_366;
    term = subType.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
