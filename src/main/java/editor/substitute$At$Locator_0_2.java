/*
 * Runs at$Locator_1_1 on the term with the given locator and a lifted1080 strategy object whose
 * replacement field holds ref_replacement. It returns that call's result, or null when that call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  

  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm ref_replacement) { 
      
    // The replacement is boxed in a TermReference because lifted1080 receives it through its replacement
    // field.
    TermReference replacement = new TermReference(ref_replacement);
    
  context.push("substituteAtLocator_0_2");
  // A fresh lifted1080 is created on every call, so the replacement stored in its field belongs to
  // this invocation alone.
  lifted1080 substitution = new lifted1080();
  substitution.replacement = replacement;
  // A null here means at$Locator_1_1 failed; the trace entry is popped as a failure and the null
  // is passed on.
  term = at$Locator_1_1.instance.invoke(context, term, substitution, locator);
  if(term == null)
    { context.popOnFailure();
  return null; }

  context.popOnSuccess();
  return term;}
  
}
