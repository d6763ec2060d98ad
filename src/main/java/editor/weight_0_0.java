/*
 * Returns a term's weight, taken first from its annotations and otherwise computed from the
 * original term; the strategy fails only when both strategies fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("weight_0_0");
      IStrategoTerm result = null;
      IStrategoTerm input = null;

      // Prefer the weight stored in the annotations, otherwise compute it
      result = term;
      // input keeps the original term because the annotation lookup overwrites result, and the
      // fallback computation must start from the unmodified term.
      input = term;
      result = editor.get$Weight$From$Anno_0_0.instance.invoke(context, result);
      if(result == null)
      {     
        result = input;
        result = editor.compute$Weight_0_0.instance.invoke(context, result);
        if(result == null)
        { 
          context.popOnFailure();
          return null;
        }
      }
    
      context.popOnSuccess();
      return result;
  } 
}
