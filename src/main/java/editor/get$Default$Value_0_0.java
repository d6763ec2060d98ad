package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The value that a new data object gets for an attribute of a primitive type: const26 for Int and
 * Num, const614 for Bool, const2 for the string types (String, Text, Email, Secret, URL,
 * WikiText). Fails for any other type, a reference among them.
 */
public class get$Default$Value_0_0 extends Strategy 
{ 
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term).getConstructor()
      && term.getSubterm(0).getSubtermCount() == 1 && term.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.STRING)
    {
      switch(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue())
      {
        case "Int": case "Num": return editor_2.const26;
        case "Bool": return editor_2.const614;
        case "String": case "Text": case "Email": case "Secret": case "URL": case "WikiText": return editor_2.const2;
        default:
      }
    }
    context.push("getDefaultValue_0_0");
    context.popOnFailure();
    return null;
  }
}
