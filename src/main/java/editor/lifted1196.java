/*
 * Builds one more candidate, a list of transformations that starts with a Removal of n_602 at
 * m_602, and puts it in front of the candidates it receives. The Removal is weighted, checked
 * against the bound z_701, and subtracted from it, and the rest is derived recursively within the
 * remaining bound. It also needs y_701, the path the recursion continues from. o_602, s_602 and
 * t_602 are bound here on first use; if they are already bound, the new values must match them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1196 extends Strategy 
{ 
  TermReference m_602;
  TermReference n_602;
  TermReference z_701;
  TermReference p_602;
  TermReference q_602;
  TermReference r_602;
  TermReference y_701;
  TermReference o_602;
  TermReference s_602;
  TermReference t_602;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // On the candidates so far: with the candidate that removes the left head first.
    ITermFactory termFactory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    // The same guard as the addition case; y_701 is checked separately below, and o_602, s_602 and
    // t_602 may still be unbound.
    if(candidates == null || n_602.value == null || q_602.value == null || p_602.value == null || r_602.value == null || m_602.value == null || z_701.value == null) return null;
    // The left head is removed at the index path; the lists go on from the path before it.
    if(y_701.value == null) return null;
    // The removal takes n_602, the head of the left list, and leaves the empty annotation list
    // editor_2.constNil0 in place until set$Weight$To$Anno fills it in.
    IStrategoTerm removal = set$Weight$To$Anno_0_0.instance.invoke(context, termFactory.makeAppl(editor_2._consTransformation_3, m_602.value, termFactory.makeAppl(editor_2._consRemoval_1, n_602.value), editor_2.constNil0));
    // Subtraction happens only after bound$On$Weight accepts the weighted removal against z_701;
    // either failure drops this candidate.
    IStrategoTerm bound = removal == null || bound$On$Weight_0_1.instance.invoke(context, removal, z_701.value) == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, z_701.value);
    // The left list continues from p_602 without n_602, and the right list keeps q_602 in front of
    // r_602; the recursion works at y_701, not at m_602.
    IStrategoTerm rest = bound == null ? null : derive$Transformation$List$Recursive_0_2.instance.invoke(context, termFactory.makeTuple(p_602.value, termFactory.makeListCons(q_602.value, (IStrategoList)r_602.value)), y_701.value, bound);
    // A non-list rest fails the candidate, as does a bound o_602, s_602 or t_602 that differs from
    // the new value.
    if(rest == null || rest.getTermType() != IStrategoTerm.LIST
      || !(o_602.value==null?(o_602.value=removal)==removal || o_602.value.match(removal):o_602.value==removal||o_602.value.match(removal))
      || !(s_602.value==null?(s_602.value=bound)==bound || s_602.value.match(bound):s_602.value==bound||s_602.value.match(bound))
      || !(t_602.value==null?(t_602.value=rest)==rest || t_602.value.match(rest):t_602.value==rest||t_602.value.match(rest))) return null;
    // [removal | rest] goes in front of the existing candidates, so the incoming list grows by
    // exactly one.
    return termFactory.makeListCons(termFactory.makeListCons(removal, (IStrategoList)rest), candidates);
  }
}
