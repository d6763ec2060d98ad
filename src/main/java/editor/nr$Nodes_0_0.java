package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of nodes of a term: one for the term and, for an application, list or tuple, the
 * nodes of each of its children or elements.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    int nodes = 1;
    for(IStrategoTerm child : term.getAllSubterms())
    {
      nodes += ((IStrategoInt)invoke(context, child)).intValue();
    }
    return context.getFactory().makeInt(nodes);
  }
}
