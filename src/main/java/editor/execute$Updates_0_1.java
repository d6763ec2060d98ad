/*
 * Runs conveyor_1_1 with updates as its current term, conveyor$Based$Update_0_0 as the strategy
 * argument and the database as the term argument. The identical call is retried up to five times
 * from the same input before the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies updates through conveyor_1_1 with conveyor$Based$Update_0_0 and the database as an
 * argument.
 */
@SuppressWarnings("all")
public class execute$Updates_0_1 extends Strategy
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates)
  {
    context.push("executeUpdates_0_1");
    final IStrategoTerm input1=term;
    // The database goes in as the term argument, not the current term. On success, conveyor_1_1's
    // output, rather than the input database, is what the strategy returns.
    if((term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term))==null)
    {
      term = input1;
      final IStrategoTerm input2=term;
      if((term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term))==null)
      {
        term = input2;
        final IStrategoTerm input3=term;
        if((term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term))==null)
        {
          term = input3;
          final IStrategoTerm input4=term;
          if((term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term))==null)
          {
            term = input4;
            if((term = conveyor_1_1.instance.invoke(context, updates, conveyor$Based$Update_0_0.instance, term))==null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
