/*
 * Returns the third subterm of a Type or AbstractType application, the same position for both
 * constructors, and fails with null for any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

 @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // cons is null for anything that is not a constructor application; null matches neither
    // constructor, so such terms reach the failure branch.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // strategy _consType_3
    if (cons == editor.editor_2._consType_3)
    {
      IStrategoTerm result = term.getSubterm(2);
      term = result;
    }
    // strategy _consAbstractType_3
    else if (cons == editor.editor_2._consAbstractType_3)
    {
      IStrategoTerm result = term.getSubterm(2);
      term = result;
    }
    // strategy _consType_3
    else if (cons == editor.editor_2._consType_3)
    {
      IStrategoTerm result = term.getSubterm(2);
      term = result;
    }
    // strategy _consAbstractType_3
    else if (cons == editor.editor_2._consAbstractType_3)
    {
      IStrategoTerm result = term.getSubterm(2);
      term = result;
    }
    // strategy _consType_3
    else if (cons == editor.editor_2._consType_3)
    {
      IStrategoTerm result = term.getSubterm(2);
      term = result;
    }
    else
    {
      // strategy _consAbstractType_3
      if (cons != editor.editor_2._consAbstractType_3)
      {
        // The trace entry is pushed only on the failure path, immediately before it is popped as a
        // failure, so successful calls leave the context stack untouched.
        context.push("typeAtts_0_0");
        context.popOnFailure(); return null;
      }
      IStrategoTerm result = term.getSubterm(2);
      term = result;
    }
    return term;
  }
}
