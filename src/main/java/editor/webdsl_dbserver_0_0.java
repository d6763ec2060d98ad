/*
 * Returns the database-server property stored under a fixed key, or a fixed default term when it
 * is not set, so a missing property does not fail this strategy; the input term is ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("webdsl_dbserver_0_0");
      IStrategoTerm result = null;

      result = editor_2.const550;
    
      result = $Property_0_0.instance.invoke(context, result);
      if(result == null)
      { 
        // Default when no server property is set
        result = editor_2.const551;
      }
        context.popOnSuccess();
      return result;
  
  } 
}
