/*
 * Normalises the middle subterm of a three-argument editor_2._consType_3 term: an empty list there
 * becomes editor_2.constNone0, and a one-element list [x] becomes Some(x) built with
 * editor_2._consSome_1. The first and third subterms are reused in a newly built term, and any
 * other input makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class replace$Spoofax$Optional$Lists_0_0 extends Strategy
{ 
  public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();

    IStrategoTerm input = term;
    // cons is null for terms that are not applications, so both identity comparisons below fail
    // and the strategy returns null.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // an empty optional list becomes None
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm optional = term.getSubterm(1);
      if(optional.getTermType() == IStrategoTerm.LIST && ((IStrategoList)optional).isEmpty())
      {
        IStrategoTerm last = term.getSubterm(2);
        // makeAppl builds a fresh term, so annotations on the input term are not carried over.
        term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm [] { first, editor_2.constNone0, last });
        return term;
      }
      term = input;
    }

    // a single-element optional list becomes Some(element)
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm optional = term.getSubterm(1);
      if(optional.getTermType() == IStrategoTerm.LIST && !((IStrategoList)optional).isEmpty())
      {
        IStrategoTerm element = ((IStrategoList)optional).head();
        IStrategoTerm rest = ((IStrategoList)optional).tail();
        // Lists of two or more elements fail this check and reach the failure exit below.
        if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
        {
          IStrategoTerm last = term.getSubterm(2);
          term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm [] { first, termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm [] { element }), last });
          return term;
        }
      }
    }

    // Only the failing path touches the trace stack, pushing the name and popping it straight away
    // before returning null.
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;
  }
}
