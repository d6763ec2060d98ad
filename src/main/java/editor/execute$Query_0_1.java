/*
 * Runs a single query by wrapping it in a one-element list and handing that list, with the
 * database as the current term, to execute$Queries_0_1, then applying fst_0_0 to what comes back.
 * The same call is made up to five times on the unchanged input, and the strategy fails with null
 * only when all five return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class execute$Query_0_1 extends Strategy
{ 
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm query)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("executeQuery_0_1");
    // Each inputN copy is the same database term; resetting term to it stops a retry from running
    // on the null a failed call left behind.
    final IStrategoTerm input1=term;
    IStrategoTerm database = null;
    database=term;
    // makeListCons(query, constNil0) builds [query], so execute$Queries_0_1 always sees a list of
    // exactly one query.
    if((term = execute$Queries_0_1.instance.invoke(context, database, termFactory.makeListCons(query,(IStrategoList)editor_2.constNil0)))==null||(term = fst_0_0.instance.invoke(context, term))==null)
    {
      term = input1;
      final IStrategoTerm input2=term;
      database=term;
      if((term = execute$Queries_0_1.instance.invoke(context, database, termFactory.makeListCons(query,(IStrategoList)editor_2.constNil0)))==null||(term = fst_0_0.instance.invoke(context, term))==null)
      {
        term = input2;
        final IStrategoTerm input3=term;
        database=term;
        if((term = execute$Queries_0_1.instance.invoke(context, database, termFactory.makeListCons(query,(IStrategoList)editor_2.constNil0)))==null||(term = fst_0_0.instance.invoke(context, term))==null)
        {
          term = input3;
          final IStrategoTerm input4=term;
          database=term;
          if((term = execute$Queries_0_1.instance.invoke(context, database, termFactory.makeListCons(query,(IStrategoList)editor_2.constNil0)))==null||(term = fst_0_0.instance.invoke(context, term))==null)
          {
            term = input4;
            database=term;
            if((term = execute$Queries_0_1.instance.invoke(context, database, termFactory.makeListCons(query,(IStrategoList)editor_2.constNil0)))==null||(term = fst_0_0.instance.invoke(context, term))==null)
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
