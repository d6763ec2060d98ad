package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted980 extends Strategy 
{ 
  TermReference t_698;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // On the annotation list of an Att: SourceTypeName(t_698) put in front, unless the list has
    // one already.
    IStrategoList annotations = Term.checkListTail(term);
    if(annotations == null || t_698.value == null) return null;
if(get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const421) != null) return annotations;
    term = context.getFactory().makeListCons(context.getFactory().makeAppl(editor_2._consSourceTypeName_1, t_698.value), annotations);
    return term;
  }
}
