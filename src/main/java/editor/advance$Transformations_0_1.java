/*
 * Rewrites a term repeatedly and then tries one further step, with model shared by every closure
 * involved. repeat applies lifted1064 until it stops. try then applies lifted1065 once, keeping
 * the term unchanged if that step fails. If either call returns null, the same pipeline restarts
 * from the input using lifted1066 and lifted1067.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy 
{ 

  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    // model is wrapped once and shared by reference with every closure in both
    // alternatives.
    TermReference modelRef = new TermReference(model);
    context.push("advanceTransformations_0_1");
    IStrategoTerm t = term;
    TermReference ref1 = new TermReference();
    TermReference ref2 = new TermReference();
    TermReference ref3 = new TermReference();
    TermReference ref4 = new TermReference();
    lifted1064 repeated = new lifted1064();
    repeated.model = modelRef;
    // The result of repeat feeds straight into the try step below, so the order of the two calls
    // is fixed.
    term = repeat_1_0.instance.invoke(context, term, repeated);
    if(term != null)
    {
      lifted1065 attempt = new lifted1065();
      attempt.model = modelRef;
      attempt.tail = ref2;
      attempt.modelAfterHead = ref1;
      attempt.head = ref3;
      attempt.transformedTail = ref4;
      // Four fresh references are handed to the closure empty, so anything it binds into them
      // starts unbound on each call of this strategy.
      term = try_1_0.instance.invoke(context, term, attempt);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Reached only when the first pipeline returned null. It restarts from the saved input with
    // new, empty references.
    term = t;
    TermReference ref5 = new TermReference();
    TermReference ref6 = new TermReference();
    TermReference ref7 = new TermReference();
    TermReference ref8 = new TermReference();
    lifted1066 repeated2 = new lifted1066();
    repeated2.model = modelRef;
    term = repeat_1_0.instance.invoke(context, term, repeated2);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted1067 attempt2 = new lifted1067();
    attempt2.model = modelRef;
    attempt2.tail = ref6;
    attempt2.modelAfterHead = ref5;
    attempt2.head = ref7;
    attempt2.transformedTail = ref8;
    term = try_1_0.instance.invoke(context, term, attempt2);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
