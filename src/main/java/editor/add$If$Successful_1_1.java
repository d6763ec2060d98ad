/*
 * Applies y_604, packaged with x_604 in a lifted1197 object, to the input through try_1_0, so
 * whatever lifted1197 produces is returned when it succeeds and the input is returned otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy y_604, IStrategoTerm xInitial604)
  {
    // x_604 is held in a TermReference so lifted1197 can share it.
    TermReference x_604 = new TermReference(xInitial604);
    context.push("addIfSuccessful_1_1");

    lifted1197 lifted11970 = new lifted1197();
    lifted11970.y_604 = y_604;
    lifted11970.x_604 = x_604;
    term = try_1_0.instance.invoke(context, term, lifted11970);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
