/*
 * Delegates to remove$Type_0_1 with the input term and var_path. It returns that result unchanged
 * or fails with null when it fails, with the context frame popped on both paths.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_path)
  {
    context.push("remove_type_migration_0_1");
    
    term = remove$Type_0_1.instance.invoke(context, term, var_path);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
