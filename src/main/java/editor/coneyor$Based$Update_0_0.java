package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  /**
   * Expects a pair (oldRuntime, old) and returns execute$Update_0_1 applied to old, with
   * oldRuntime as its argument. The call is tried up to five times, each attempt restarting from
   * the untouched input. A term that is not a 2-tuple fails every attempt.
   */
  @Override public IStrategoTerm invoke(final Context context, IStrategoTerm 
  term)
  { 
    context.push("coneyorBasedUpdate_0_0");
    IStrategoTerm term_14 = term;
    IStrategoTerm oldRuntime = null;
    IStrategoTerm old = null;
    // The result is whatever execute$Update_0_1 returns; the input pair itself is not returned.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
    {
      oldRuntime = term.getSubterm(0);
      old = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, old, oldRuntime);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = term_14;
    IStrategoTerm term_161 = term;
    IStrategoTerm oldRuntime2 = null;
    IStrategoTerm old2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
    {
      oldRuntime2 = term.getSubterm(0);
      old2 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, old2, oldRuntime2);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = term_161;
    IStrategoTerm term_314 = term;
    IStrategoTerm oldRuntime3 = null;
    IStrategoTerm old3 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
    {
      oldRuntime3 = term.getSubterm(0);
      old3 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, old3, oldRuntime3);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = term_314;
    IStrategoTerm term_467 = term;
    IStrategoTerm oldRuntime4 = null;
    IStrategoTerm old4 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
    {
      oldRuntime4 = term.getSubterm(0);
      old4 = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, old4, oldRuntime4);
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = term_467;
    IStrategoTerm oldRuntime5 = null;
    IStrategoTerm old5 = null;
    // Last attempt. A failure here pops the frame and returns null rather than retrying.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    {
      context.popOnFailure();
      return null;
    }
    oldRuntime5 = term.getSubterm(0);
    old5 = term.getSubterm(1);
    term = execute$Update_0_1.instance.invoke(context, old5, oldRuntime5);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
