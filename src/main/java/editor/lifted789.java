package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted789 extends Strategy 
{ 
  TermReference l_369;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // An a.path is sugared against the schema where it can be; any other node, and a path that
    // names nothing of the schema, stays.
    IStrategoTerm input = term;
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor() || l_369.value == null) return input;
    term = sugar_m3_sub_apath_0_1.instance.invoke(context, term, l_369.value);
    if(term == null) return input;
    return term;
  }
}
