package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * APath(p) -> (APath(prefix), last): the last step of the step chain of p and what comes before
 * it. APath(Step(a, Step(b, c))) gives (APath(Step(a, b)), c). A path of one step has none to
 * remove and fails, as does any other term.
 */
public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm path = term.getSubterm(0);
      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)path).getConstructor())
      {
        IStrategoTerm first = path.getSubterm(0);
        IStrategoTerm rest = path.getSubterm(1);
        IStrategoTerm prefix = first;
        IStrategoTerm last = rest;
        // The rest is split again as long as it is a step chain itself.
        IStrategoTerm inner = invoke(context, termFactory.makeAppl(editor_2._consAPath_1, rest));
        if(inner != null)
        {
          prefix = termFactory.makeAppl(editor_2._consStep_2, first, inner.getSubterm(0).getSubterm(0));
          last = inner.getSubterm(1);
        }
        term = termFactory.makeTuple(termFactory.makeAppl(editor_2._consAPath_1, prefix), last);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
