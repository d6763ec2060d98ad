/*
 * Maps a type term to a constant: PrimType(Name("Text")) yields const444, any DeclType yields
 * const445, and every other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm result = null;
    IStrategoConstructor cons = 
      current.getTermType() == IStrategoTerm.APPL
         ? ((IStrategoAppl)current).getConstructor()
         : null;
    if(cons == editor.editor_2._consPrimType_1) {
      IStrategoTerm typeName = null;
      typeName = current.getSubterm(0);
      if(typeName.getTermType() == IStrategoTerm.APPL
         && editor.editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()) {
        IStrategoTerm nameString = typeName.getSubterm(0);
        if(nameString.getTermType() == IStrategoTerm.STRING
           && "Text".equals(((IStrategoString)nameString).stringValue())) {
          result = editor.editor_2.const444;
          return result;
        }
      }
    }

    // A PrimType with any name other than Text reaches this test and fails it. Failure pushes the
    // frame and pops it at once, so a successful call leaves the context stack untouched.
    if(cons == editor.editor_2._consDeclType_1) {
      result = editor.editor_2.const445;
      return result;
    } else { context.push("suitableKeyLength_0_0"); context.popOnFailure(); result = null ; return result ; } 
  }
}
