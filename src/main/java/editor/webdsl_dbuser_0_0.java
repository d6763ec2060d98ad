/*
 * Reads the database-user property under a fixed key without looking at the input term. If the
 * property is unset, errf receives the key and a fixed message term. The strategy fails only when
 * errf fails, and otherwise returns errf's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbuser_0_0 extends Strategy 
{ 
  public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("webdsl_dbuser_0_0");
    IStrategoTerm result = null;
    IStrategoTerm key = null;

      result = editor_2.const544;
    
      // The key is held aside because the lookup overwrites result, and errf must still receive
      // the key.
      key = result;
      result = $Property_0_0.instance.invoke(context, result);
      if(result == null)
      {     
        // Report an error when the property is not set
        result = key;
        result = errf_0_1.instance.invoke(context, result, editor_2.const545);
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
