/*
 * Translates three particular strings into prebuilt constant terms held in editor_2, testing them
 * in order and returning the first match; any other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
  public static aux_$Property_0_1 instance = new aux_$Property_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0) {
    // Each test needs a string term; an integer or tuple input skips all three and fails.
    if(current.getTermType() == IStrategoTerm.STRING) {
      if("b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)current).stringValue())) {
        current = editor_2.const566;
        return current;
      }

    }

    if(current.getTermType() == IStrategoTerm.STRING) {
      if("a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)current).stringValue())) {
        current = editor_2.const567;
        return current;
      }

    }

    if(current.getTermType() == IStrategoTerm.STRING) {
      if("278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)current).stringValue())) {
        current = editor_2.const185;
        return current;
      }

    }

    // Reached only when the input equals none of the three strings.
    context.push("aux_Property_0_1");
    context.popOnFailure();
    return null;

  }

}
