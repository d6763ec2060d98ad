/*
 * Loads project properties at most once. When the application-root property already resolves, its
 * value is returned and no file is read. Otherwise three properties-file locations are tried in
 * order. The first location that reads successfully and whose dynamic rule registers returns the
 * read properties.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("webdsl_load_properties_0_0");
      IStrategoTerm input = term;

      // Only load the properties when the application root is not known yet
      term = $Property_0_0.instance.invoke(context, editor_2.const553);
      if(term == null)
      {     
        term = input;
        IStrategoTerm properties = null;

        // Try each properties file location in turn
        term = read_properties_file_0_0.instance.invoke(context, editor_2.const554);
        if(term != null)
        {     
          properties = term;
          // Each registration uses the same rule name and key constants, and only the value
          // constant differs per location. A registration failure here therefore falls through to
          // the next location, just as a read failure does.
          term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const273, editor_2.const555, editor_2.const556);
          if(term != null)
          { 
            term = properties;
            context.popOnSuccess();
            return term;
          }    
        }

        term = input;
        term = read_properties_file_0_0.instance.invoke(context, editor_2.const557);
        if(term != null)
        {       
          properties = term;
          term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const273, editor_2.const555, editor_2.const558);
          if(term != null)
          { 
            term = properties;
            context.popOnSuccess();
            return term;
          }      
        }

        // The last location has no fallback, so a read or registration failure here fails the
        // whole strategy.
        term = read_properties_file_0_0.instance.invoke(context, editor_2.const559);
        if(term == null)
        {         
          context.popOnFailure();
          return null;
        }
        properties = term;
        term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const273, editor_2.const555, editor_2.const560);
        if(term == null)
        { 
          context.popOnFailure();
          return null;
        }
        term = properties;
      }
    
    context.popOnSuccess();
    return term;
  } 
}
