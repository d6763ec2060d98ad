package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1070 extends Strategy 
{ 
  TermReference left;
  TermReference right;

  /** Set once an edit of the list that left names is seen before the other half of the pair. */
  boolean edited;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Returns the result of adds$Removal on left and right; this strategy fails whenever that
    // call fails. An edit of the same list between the two keeps them apart: the Move that
    // replaces them would change what that edit sees.
    if(edited) return null;
    IStrategoTerm found = adds$Removal_0_2.instance.invoke(context, term, left.value, right.value);
    if(found != null) return found;
    IStrategoTerm list = remove$Last$Step_0_0.instance.invoke(context, left.value);
    for(IStrategoTerm path = term.getSubterm(0); path != null && list != null && !edited; path = remove$Last$Step_0_0.instance.invoke(context, path))
    {
      edited = path.match(list);
    }
    return null;
  }
}
