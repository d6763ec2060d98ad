/*
 * Appends one update to the pending list in the second field of a ModelDatabase; the first and
 * third fields are reused as they are.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * ModelDatabase(connection, pending, opt) -> ModelDatabase(connection, pending ++ [update], opt):
 * the update waits, in order, for the next flush. Fails on any other term.
 */
public class cache$Update_0_1 extends Strategy 
{ 
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update) {
    ITermFactory termFactory = context.getFactory();
    context.push("cacheUpdate_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // conc joins the old pending list with update consed onto constNil0, so update goes after
      // every earlier entry: pending [u1, u2] gives [u1, u2, update]; when conc fails, this fails
      // too.
      IStrategoTerm pending = conc_0_0.instance.invoke(context, termFactory.makeTuple(term.getSubterm(1), termFactory.makeListCons(update, (IStrategoList)editor_2.constNil0)));
      if(pending != null)
      {
        // makeAppl gives a new database without the input's annotations.
        term = termFactory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), pending, term.getSubterm(2));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
