/*
 * Runs one derivation attempt under a given weight bound. It sets the bound, passes it to the
 * library debug strategy with lifted1086, then derives a transformation from the tuple (source,
 * target) rather than from the incoming term. Any step that returns null fails the attempt.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm source, IStrategoTerm target, IStrategoTerm bound)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("weighedDT_0_3");
  
    term = editor.set$Weight$Bound_0_0.instance.invoke(context, bound);
    if(term != null)
    {         term = debug_1_0.instance.invoke(context, bound, editor.lifted1086.instance);
      if(term != null)
      { 
          term = termFactory.makeTuple(new IStrategoTerm[]{source, target});
          term = editor.derive$Transformation_0_0.instance.invoke(context, term);
          if(term != null)
          {   
            context.popOnSuccess();
            return term;
          }
      }
    }
    
    context.popOnFailure();
    return null;
  } 
}
