/*
 * Loads the properties, then fetches the URL, database name, user and password, feeding each
 * lookup the loaded properties term. It wraps these values in a ModelDatabase term holding a
 * JDBCDatabase. It then builds a query string from a constant list and runs it against that
 * database. It applies fst_0_0 twice to the query result, parses the resulting string into a term
 * and desugars it. The steps run strictly in order because each one consumes the previous result,
 * and a null anywhere along the chain fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.read_from_string_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_old_dm_0_0");
      IStrategoTerm result = null;
      IStrategoTerm url = null;
      IStrategoTerm properties = null;
      IStrategoTerm dbName = null;
      IStrategoTerm dbUser = null;
      IStrategoTerm database = null;

      result = term;
      result = editor.webdsl_load_properties_0_0.instance.invoke(context, result);
      if(result != null)
      { 
        properties = result;
      
        result = properties;
        result = editor.webdsl_database_url_0_0.instance.invoke(context, result);
        if(result != null)
        { 
          url = result;
        
          result = properties;
          result = editor.webdsl_dbname_0_0.instance.invoke(context, result);
          if(result != null)
          { 
            dbName = result;
            result = properties;
            result = editor.webdsl_dbuser_0_0.instance.invoke(context, result);
            if(result != null)
            { 
              dbUser = result;
              result = properties;
              result = editor.webdsl_dbpass_0_0.instance.invoke(context, result);
              if(result != null)
              { 
                // The password is the current result at this point. JDBCDatabase takes the URL,
                // name, user, password and a fifth constant, and ModelDatabase pairs it with an
                // empty list and None.
                result = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{url, dbName, dbUser, result, editor_2.const0}), editor_2.constNil0, editor_2.constNone0});
                // database is kept in its own variable so the query later runs against this built
                // term rather than against whatever result holds by then.
                database = result;
                
                // Run the query on the configured database and parse its result
                result = concat_strings_0_0.instance.invoke(context, editor_2.constCons84);
                if(result != null)
                { 
                  // The concatenated query string is given an empty annotation list before it is
                  // passed to execute$Query.
                  result = termFactory.annotateTerm(result, Term.checkListAnnos(termFactory, editor_2.constNil0));
                
                  result = editor.execute$Query_0_1.instance.invoke(context, database, result);
                  if(result != null)
                  { 
                    result = fst_0_0.instance.invoke(context, result);
                    if(result != null)
                    { 
                      result = fst_0_0.instance.invoke(context, result);
                      if(result != null)
                      { 
                        // read_from_string turns the extracted text back into a term so that
                        // desugar$M3 receives structured data rather than a string.
                        result = read_from_string_0_0.instance.invoke(context, result);
                        if(result != null)
                        { 
                          result = editor.desugar$M3_0_0.instance.invoke(context, result);
                          if(result != null)
                          { 
                            context.popOnSuccess();
                            return result;
                          }
                        }
                      }
                    }
                  }
                }    
              }
            }
          }
        }
      }
    
    context.popOnFailure();
    return null;
  } 
}
