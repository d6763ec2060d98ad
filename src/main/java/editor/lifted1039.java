package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1039 extends Strategy 
{ 
  public static final lifted1039 instance = new lifted1039();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps an attribute that identifies an object: one with the unique annotation (const571),
    // which the schema gives a unique key.
    IStrategoTerm att = term;
    if(get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const571) == null) return null;
    return att;
  }
}
