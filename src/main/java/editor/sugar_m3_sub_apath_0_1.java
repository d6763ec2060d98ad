/*
 * Desugars a path by first trying sugar_m3_apath_0_1 on the whole term. Only if that fails is the
 * input handed to remove$Last$Step$Yield_0_0, then run through _2_0 with two lifted strategies and
 * reduced by fst_0_0. Finally extend$A$Path_0_1 extends it with the step held in lastStepRef.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

public class sugar_m3_sub_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_sub_apath_0_1 instance = new sugar_m3_sub_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm env) {
    TermReference envRef = new TermReference(env);
    IStrategoTerm result = null;
    context.push("sugar_m3_sub_apath_0_1");
    // Starts empty and is shared only with secondStrategy, so extend$A$Path_0_1 receives whatever
    // that strategy stored here during the _2_0 call; that call must come first.
    TermReference lastStepRef = new TermReference();
    IStrategoTerm original = null;
    original = current;
    current = sugar_m3_apath_0_1.instance.invoke(context, current, envRef.value);
    if(current == null)
    {
      current = remove$Last$Step$Yield_0_0.instance.invoke(context, original);
      if(current == null) { context.popOnFailure(); result = null; return result ; } 
      lifted795 secondStrategy = new lifted795();
      lifted794 firstStrategy = new lifted794();
      secondStrategy.x_369 = lastStepRef;
      firstStrategy.w_369 = envRef;
      current = _2_0.instance.invoke(context, current, firstStrategy, secondStrategy);
      if(current == null) { context.popOnFailure(); result = null; return result ; } 
      current = fst_0_0.instance.invoke(context, current);
      if(current == null) { context.popOnFailure(); result = null; return result ; } 
      current = extend$A$Path_0_1.instance.invoke(context, current, lastStepRef.value);
      if(current == null) { context.popOnFailure(); result = null; return result ; } 
    }
    result = current;
    context.popOnSuccess();
    return result;
  }
}
