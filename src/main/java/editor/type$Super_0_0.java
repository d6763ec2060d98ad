/*
 * Extracts the supertype name from subterm 1 of a Type or AbstractType application. Two shapes are
 * accepted there: Some(Name(n)) and a bare Name(n), both yielding n; for Type(x, Some(Name(n)), a)
 * the result is n. The Some form is tried before the bare form, and each mismatch restores the
 * input before the next case. Any other term, or any other shape in subterm 1, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy 
{ 
  public static type$Super_0_0 instance = new type$Super_0_0();

 @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm originalTerm = term;
    // cons is null for terms that are not constructor applications, so such terms miss every case
    // and fail at the end.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // strategy _consType_3
    if (cons == editor.editor_2._consType_3)
    {
      // Try matching 'Some' on subterm 1
      IStrategoTerm some = term.getSubterm(1);
      // The Some wrapper and the Name inside it are each checked for term type and constructor
      // before their subterm is read. A Some holding anything other than a Name does not match
      // here.
      if (some.getTermType() == IStrategoTerm.APPL && editor.editor_2._consSome_1 == ((IStrategoAppl)some).getConstructor())
      { // Try matching 'Name' on subterm 0
        IStrategoTerm name = some.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { IStrategoTerm result = name.getSubterm(0);
          term = result;
          return term;
        }
      }
      // Restoring the input lets the later cases, including the bare Name form, start again from
      // the original term.
      term = originalTerm;
    }
    // strategy _consAbstractType_3
    if (cons == editor.editor_2._consAbstractType_3)
    {
      // Try matching 'Some' on subterm 1
      IStrategoTerm some = term.getSubterm(1);
      if (some.getTermType() == IStrategoTerm.APPL && editor.editor_2._consSome_1 == ((IStrategoAppl)some).getConstructor())
      { // Try matching 'Name' on subterm 0
        IStrategoTerm name = some.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { IStrategoTerm result = name.getSubterm(0);
          term = result;
          return term;
        }
      }
      term = originalTerm;
    }
    // strategy _consType_3
    if (cons == editor.editor_2._consType_3)
    {
      // Try matching 'Name' on subterm 1
      IStrategoTerm name = term.getSubterm(1);
      // Here subterm 1 itself must be the Name, with no Some around it; Type(x, Name(n), a) yields
      // n.
      if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      { IStrategoTerm result = name.getSubterm(0);
        term = result;
        return term;
      }
      term = originalTerm;
    }
    // strategy _consAbstractType_3
    if (cons == editor.editor_2._consAbstractType_3)
    {
      // Try matching 'Name' on subterm 1
      IStrategoTerm name = term.getSubterm(1);
      if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      { IStrategoTerm result = name.getSubterm(0);
        term = result;
        return term;
      }
      term = originalTerm;
    }
    // strategy _consType_3
    if (cons == editor.editor_2._consType_3)
    {
      // Try matching 'Some' on subterm 1
      IStrategoTerm some = term.getSubterm(1);
      if (some.getTermType() == IStrategoTerm.APPL && editor.editor_2._consSome_1 == ((IStrategoAppl)some).getConstructor())
      { // Try matching 'Name' on subterm 0
        IStrategoTerm name = some.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { IStrategoTerm result = name.getSubterm(0);
          term = result;
          return term;
        }
      }
      term = originalTerm;
    }
    // strategy _consAbstractType_3
    if (cons == editor.editor_2._consAbstractType_3)
    {
      // Try matching 'Some' on subterm 1
      IStrategoTerm some = term.getSubterm(1);
      if (some.getTermType() == IStrategoTerm.APPL && editor.editor_2._consSome_1 == ((IStrategoAppl)some).getConstructor())
      { // Try matching 'Name' on subterm 0
        IStrategoTerm name = some.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { IStrategoTerm result = name.getSubterm(0);
          term = result;
          return term;
        }
      }
    }
    // The trace entry is pushed only when every case has failed, and is popped as a failure at
    // once.
    context.push("typeSuper_0_0");
    context.popOnFailure(); return null;
  }
}
