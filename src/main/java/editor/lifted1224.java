/*
 * Normalises entity nodes to the three-child Entity form, whose middle child is None() or
 * Some(Name(s)); the shared editor_2 constants supply the constructors.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1224 extends Strategy 
{ 
  public static final lifted1224 instance = new lifted1224();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Every entity gets its optional super entity as None() or Some(Name(s)); any other node stays.
    ITermFactory termFactory = context.getFactory();
    // A term that is not an application gets a null constructor, so neither branch matches it and
    // it is returned unchanged.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consEntityNoSuper_2)
    {
      // EntityNoSuper(a, b) becomes Entity(a, None(), b), so the first and last children keep
      // their places.
      return termFactory.makeAppl(editor_2._consEntity_3, term.getSubterm(0), editor_2.constNone0, term.getSubterm(1));
    }
    // The string test means an Entity whose middle child is already None() or Some(...) is not
    // wrapped a second time.
    if(cons == editor_2._consEntity_3 && term.getSubterm(1).getTermType() == IStrategoTerm.STRING)
    {
      // For example, Entity(a, "Base", c) becomes Entity(a, Some(Name("Base")), c).
      return termFactory.makeAppl(editor_2._consEntity_3, term.getSubterm(0), termFactory.makeAppl(editor_2._consSome_1, termFactory.makeAppl(editor_2._consName_1, term.getSubterm(1))), term.getSubterm(2));
    }
    return term;
  }
}
