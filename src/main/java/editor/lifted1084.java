/*
 * Runs lifted1085's insert_before call under try, so its result is returned, or the input
 * unchanged if it fails. inserted and anchor are shared by reference, and their values are read on
 * each call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1084 extends Strategy 
{ 
  TermReference inserted;
  TermReference anchor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result = null;
    loop:
    {
      lifted1085 inner = new lifted1085();
      inner.inserted = inserted;
      inner.anchor = anchor;
    
      IStrategoTerm tried = try_1_0.instance.invoke(context, term, inner);
      if (tried == null) break loop;
      result = tried;
      if (true) return result;
    }
    return null;
  }
}
