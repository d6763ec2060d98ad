/*
 * Builds a database connection URL as a single string by fetching the server and the database name
 * and joining them with two fixed string pieces. The same input term is passed to both lookups.
 * The strategy fails, returning null, if the name lookup or the concatenation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_database_url_0_0");
      IStrategoTerm server = null;
      IStrategoTerm dbName = null;
      IStrategoTerm result = null;
  
      result = term;
      // The server lookup supplies a default when its property is missing instead of failing.
      result = editor.webdsl_dbserver_0_0.instance.invoke(context, result);
      if(result != null)
      { 
        server = result;
      
        result = term;
        result = editor.webdsl_dbname_0_0.instance.invoke(context, result);
        if(result != null)
        { 
          dbName = result;
        
          // Join the server and database name into the connection URL
          result = termFactory.makeListCons(editor_2.const543, termFactory.makeListCons(server, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(dbName, (IStrategoList) editor_2.constNil0))));
          // concat_strings joins the four-element list in order, so server S and name D give
          // const543 + S + const9 + D.
          result = concat_strings_0_0.instance.invoke(context, result);
          if(result != null)
          { 
            context.popOnSuccess();
            return result;
          }
        }
      }    
    context.popOnFailure();
    return null;
  } 
}
