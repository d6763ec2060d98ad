package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1000 extends Strategy 
{ 
  TermReference d_511;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An attribute gives (column name, key length in brackets); a type that needs no key length gives
    // const2 for it.
    ITermFactory termFactory = context.getFactory();
    if(d_511.value == null) return null;
    IStrategoTerm column = col$Name_0_1.instance.invoke(context, term, d_511.value);
    if(column == null) return null;
    IStrategoTerm type = att$Type_0_0.instance.invoke(context, term);
    IStrategoTerm length = type == null ? null : suitable$Key$Length$Braced_0_0.instance.invoke(context, type);
    term = termFactory.makeTuple(column, length == null ? editor_2.const2 : length);
    return term;
  }
}
