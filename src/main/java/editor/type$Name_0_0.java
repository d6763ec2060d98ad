/*
 * Extracts the name from a Type or AbstractType application whose first subterm is a Name
 * application, returning that Name's only subterm; for Type(Name(n), s, a) the result is n. Any
 * other term fails with null, including a Type whose first subterm is not a Name. Each constructor
 * case returns as soon as its pattern matches, and a mismatch restores the input before the next
 * case is tried.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

 @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm originalTerm = term;
    // Lists, tuples and strings give a null cons and skip straight to the failure at the end.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // strategy _consType_3
    if (cons == editor.editor_2._consType_3)
    {
      // Try matching 'Name' on subterm 0
      IStrategoTerm name = term.getSubterm(0);
      // Both the term type and the constructor are checked before getSubterm(0) is read. A string
      // or list in the first position therefore fails this pattern instead of yielding one of its
      // own parts.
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
      // Try matching 'Name' on subterm 0
      IStrategoTerm name = term.getSubterm(0);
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
      // Try matching 'Name' on subterm 0
      IStrategoTerm name = term.getSubterm(0);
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
      // Try matching 'Name' on subterm 0
      IStrategoTerm name = term.getSubterm(0);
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
      // Try matching 'Name' on subterm 0
      IStrategoTerm name = term.getSubterm(0);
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
      // Try matching 'Name' on subterm 0
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      { IStrategoTerm result = name.getSubterm(0);
        term = result;
        return term;
      }
    }
    // Only the failure path pushes a trace entry, and it is popped as a failure straight away.
    context.push("typeName_0_0");
    context.popOnFailure(); return null;
  }
}
