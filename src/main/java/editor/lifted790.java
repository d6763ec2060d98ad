package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted790 extends Strategy 
{ 
  TermReference schema;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // A named a.path becomes the address path stored on the schema; any other node stays.
    IStrategoTerm input = term;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor() || schema.value == null) return input;
    // Only a path that names a type is desugared; it must name one of the schema.
    IStrategoTerm step = term.getSubterm(0);
    while(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor()) step = step.getSubterm(0);
    if(step.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrEntityStep_1 != ((IStrategoAppl)step).getConstructor()) return input;
    term = desugar_m3_sub_apath_0_1.instance.invoke(context, term, schema.value);
    if(term == null) return null;
    return term;
  }
}
