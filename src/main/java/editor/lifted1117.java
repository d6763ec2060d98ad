package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1117 extends Strategy 
{ 
  TermReference z_596;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The subterm of the node and every term below it that passes the node test.
    lifted1119 test = new lifted1119();
    test.w_596 = z_596;
    term = collect_all_1_0.instance.invoke(context, term, test);
    if(term == null) return null;
    return term;
  }
}
