/*
 * Extends a list of candidates by one. It derives a transformation for a pair of heads, reduces
 * the bound in z_701 by it, and derives the transformations of the tails within what remains. It
 * then conses their concatenation onto the list, binding the parts to f_602, g_602 and i_602.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1194 extends Strategy 
{ 
  TermReference n_602;
  TermReference q_602;
  TermReference p_602;
  TermReference r_602;
  TermReference m_602;
  TermReference e_602;
  TermReference z_701;
  TermReference f_602;
  TermReference i_602;
  TermReference g_602;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // On the candidates so far: with the candidate that transforms the left head into the right one.
    ITermFactory termFactory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    if(candidates == null || n_602.value == null || q_602.value == null || p_602.value == null || r_602.value == null || m_602.value == null || z_701.value == null) return null;
    // The heads are derived in place, at the consume path; the tails go on from the index path.
    if(e_602.value == null) return null;
    IStrategoTerm head = derive$Transformation_0_2.instance.invoke(context, termFactory.makeTuple(n_602.value, q_602.value), e_602.value, z_701.value);
    // The bound left after the head's transformation is all that the tails may use.
    IStrategoTerm bound = head == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, head, z_701.value);
    IStrategoTerm tail = bound == null ? null : derive$Transformation$List$Recursive_0_2.instance.invoke(context, termFactory.makeTuple(p_602.value, r_602.value), m_602.value, bound);
    // conc_0_0 joins the head and tail results into one candidate.
    IStrategoTerm candidate = tail == null ? null : conc_0_0.instance.invoke(context, termFactory.makeTuple(head, tail));
    // f_602, g_602 and i_602 are bound on first use; if one is already bound, the new term must be
    // identical to it or match it, or the strategy fails.
    if(candidate == null
      || !(f_602.value==null?(f_602.value=head)==head || f_602.value.match(head):f_602.value==head||f_602.value.match(head))
      || !(g_602.value==null?(g_602.value=tail)==tail || g_602.value.match(tail):g_602.value==tail||g_602.value.match(tail))
      || !(i_602.value==null?(i_602.value=candidate)==candidate || i_602.value.match(candidate):i_602.value==candidate||i_602.value.match(candidate))) return null;
    // The new candidate goes to the front of the incoming list.
    return termFactory.makeListCons(candidate, candidates);
  }
}
