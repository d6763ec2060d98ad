/*
 * Hands out a temporary file, preferring one taken from a pool held by the $Temp$File$Pool_0_0
 * rule over creating a new one. When the pool is a non-empty list, its head is returned and
 * dr_set_rule_0_3 resets the rule with only the tail. Otherwise new_temp_file_0_0 makes a file and
 * fst_0_0 is applied to its result. The whole sequence is tried a second time from the original
 * input before the method fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{ 
  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("getTempFileUsingPool_0_0");
    IStrategoTerm initialTerm = term;
    // A missing or failing pool rule counts as an empty pool, so the method falls through to
    // creating a file.
    term = $Temp$File$Pool_0_0.instance.invoke(context, term);
    if (term == null)
    {      
      term = editor_2.constNil0;
    }
    IStrategoTerm pool = term;
    // Take a file from the pool and store the rest of the pool back
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm pooledFile = ((IStrategoList)term).head();
      IStrategoTerm rest = ((IStrategoList)term).tail();
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const270, rest});
      // The pool rule is set before the head is returned; for a pool [f1, f2] the caller gets f1
      // and the rule is set with [f2].
      term = dr_set_rule_0_3.instance.invoke(context, rest, editor_2.const269, editor_2.constCons37, term);
      if (term != null)
      {
        term = pooledFile;
        context.popOnSuccess();
        return term;
      }
    }
    // Otherwise create a new temporary file
    term = new_temp_file_0_0.instance.invoke(context, pool);
    if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
    {
      term = initialTerm;
      term = $Temp$File$Pool_0_0.instance.invoke(context, term);
      if (term == null)
      {      
        term = editor_2.constNil0;
      }
      IStrategoTerm retryPool = term;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm retryPooledFile = ((IStrategoList)term).head();
        IStrategoTerm retryRest = ((IStrategoList)term).tail();
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const270, retryRest});
        term = dr_set_rule_0_3.instance.invoke(context, retryRest, editor_2.const269, editor_2.constCons37, term);
        if (term != null)
        {
          term = retryPooledFile;
          context.popOnSuccess();
          return term;
        }
      }
      term = new_temp_file_0_0.instance.invoke(context, retryPool);
      if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
