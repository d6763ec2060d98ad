package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The value that a new data object gets for an attribute of a type that the schema SQL gives a
 * column (m3$Type2schema), the plainest that the column takes: const26 for Int and Num, const614
 * for Bool, const624 for Date, const625 for DateTime, and const2 for the string types (String,
 * Text, Email, Secret, URL, WikiText), the blobs of Image and File and a reference (DeclType).
 * Fails for any other type.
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
        case "Date": return editor_2.const624;
        case "DateTime": return editor_2.const625;
        case "String": case "Text": case "Email": case "Secret": case "URL": case "WikiText": case "Image": case "File": return editor_2.const2;
        default:
      }
    }
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)term).getConstructor())
      return editor_2.const2;
    context.push("getDefaultValue_0_0");
    context.popOnFailure();
    return null;
  }
}
