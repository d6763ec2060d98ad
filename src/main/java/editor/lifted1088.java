/*
 * One stateless instance serves every call; the test reads only the term type and the
 * constructor's identity.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1088 extends Strategy 
{ 
  public static final lifted1088 instance = new lifted1088();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm var_attr = null;

    IStrategoTerm result = null;
    loop:
    {
      // var_attr holds the input so that the fall-through after the block can return it.
      var_attr = term;
      // fails on Weight(_) terms, passes everything else through
      if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor())) break loop;
      // Here break is the success path and reaching this return means failure, the reverse of the
      // usual labeled-block shape.
      result = null;
      if (true) return result;
    }
    result = var_attr;
    return result;
  }
}
