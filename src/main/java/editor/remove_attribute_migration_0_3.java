/*
 * Runs the remove-attribute migration by passing the input term and var_to, var_attr and var_other
 * to remove$Att_0_3. It returns that result or fails with null when that strategy fails, popping
 * the context frame either way.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{ 
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_to, IStrategoTerm var_attr, IStrategoTerm var_other)
  {
    context.push("remove_attribute_migration_0_3");

    term = remove$Att_0_3.instance.invoke(context, term, var_to, var_attr, var_other); 
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
