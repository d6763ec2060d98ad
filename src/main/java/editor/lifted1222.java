/*
 * Queues the removal of a row's table in the database: it takes a (row, database) pair and sends
 * the update Delete([head of row]) through execute$Update.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1222 extends Strategy 
{ 
  public static final lifted1222 instance = new lifted1222();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // (row, database): the database with the removal of the row's table queued, as Delete([name]).
    ITermFactory termFactory = context.getFactory();
    // Only a pair is accepted; any other term fails.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    IStrategoTerm row = term.getSubterm(0);
    IStrategoTerm database = term.getSubterm(1);
    // An empty row has no head to name a table, so it fails here instead of building an empty
    // Delete.
    if(row.getTermType() != IStrategoTerm.LIST || ((IStrategoList)row).isEmpty()) return null;
    // Only the first element of the row goes into the one-element list; the other elements are
    // ignored.
    term = termFactory.makeAppl(editor_2._consDelete_1, termFactory.makeList(((IStrategoList)row).head()));
    term = execute$Update_0_1.instance.invoke(context, database, term);
    // A failed update fails this strategy.
    if(term == null) return null;
    return term;
  }
}
