/*
 * Runs an update against a database through execute$Update_0_1, retrying the same call while it
 * fails. One frame named conveyorBasedUpdate_0_0 is pushed for all attempts and popped once: on
 * success by whichever attempt produced a term, or on failure after the last.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor$Based$Update_0_0 extends Strategy 
{ 
  public static conveyor$Based$Update_0_0 instance = new conveyor$Based$Update_0_0();

  /**
   * Expects a pair (update, database) and returns execute$Update_0_1 applied to database, with
   * update as its argument. The call is tried up to five times, each attempt restarting from
   * the untouched input. A term that is not a 2-tuple fails every attempt.
   */
  @Override public IStrategoTerm invoke(final Context context, IStrategoTerm 
  term)
  { 
    context.push("conveyorBasedUpdate_0_0");
    IStrategoTerm term_14 = term;
    IStrategoTerm update = null;
    IStrategoTerm database = null;
    // A 3-tuple or a two-element list does not match, since both term type and arity are checked.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
    {
      update = term.getSubterm(0);
      database = term.getSubterm(1);
      // The argument order is swapped for the call: the database becomes the current term and the
      // update the term argument.
      term = execute$Update_0_1.instance.invoke(context, database, update);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Restoring the saved input matters because term holds null after a failed call.
    term = term_14;
    IStrategoTerm term_161 = term;
    IStrategoTerm update2 = null;
    IStrategoTerm database2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
    {
      update2 = term.getSubterm(0);
      database2 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, database2, update2);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = term_161;
    IStrategoTerm term_314 = term;
    IStrategoTerm update3 = null;
    IStrategoTerm database3 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
    {
      update3 = term.getSubterm(0);
      database3 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, database3, update3);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = term_314;
    IStrategoTerm term_467 = term;
    IStrategoTerm update4 = null;
    IStrategoTerm database4 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
    {
      update4 = term.getSubterm(0);
      database4 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, database4, update4);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = term_467;
    IStrategoTerm update5 = null;
    IStrategoTerm database5 = null;
    // Unlike the earlier attempts, a failed match on this fifth try ends the call instead of
    // moving on.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    {
      context.popOnFailure();
      return null;
    }
    update5 = term.getSubterm(0);
    database5 = term.getSubterm(1);
    // The fifth result is returned as is; no further retry follows a null here.
    term = execute$Update_0_1.instance.invoke(context, database5, update5);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
