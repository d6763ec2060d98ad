/*
 * Builds one more candidate, a list of transformations that starts with an Addition of q_602 at
 * m_602, and puts it in front of the candidates it receives. The Addition is weighted, checked
 * against the bound z_701, and then subtracted from it, and the remaining bound limits the
 * recursive derivation of the rest of the list. All TermReference fields are shared with the
 * strategy that sets them; j_602, k_602 and l_602 are bound on first use, and otherwise they must
 * match the value computed here.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1195 extends Strategy 
{ 
  TermReference q_602;
  TermReference n_602;
  TermReference p_602;
  TermReference r_602;
  TermReference m_602;
  TermReference z_701;
  TermReference j_602;
  TermReference k_602;
  TermReference l_602;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // On the candidates so far: with the candidate that adds the right head first.
    ITermFactory termFactory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    // Fails when the input is not a list or when any reference read below is still unbound; j_602,
    // k_602 and l_602 may be unbound because the match step below binds them.
    if(candidates == null || n_602.value == null || q_602.value == null || p_602.value == null || r_602.value == null || m_602.value == null || z_701.value == null) return null;
    // The right head is added at the index path, before the left head; the lists go on from there.
    IStrategoTerm addition = set$Weight$To$Anno_0_0.instance.invoke(context, termFactory.makeAppl(editor_2._consTransformation_3, m_602.value, termFactory.makeAppl(editor_2._consAddition_1, q_602.value), editor_2.constNil0));
    // The same weighted addition and z_701 go to both calls, so nothing is subtracted unless
    // bound$On$Weight succeeds first.
    IStrategoTerm bound = addition == null || bound$On$Weight_0_1.instance.invoke(context, addition, z_701.value) == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, z_701.value);
    // The left list keeps n_602 in front of p_602, and the right list continues from r_602 without
    // q_602; the recursion starts again at path m_602.
    IStrategoTerm rest = bound == null ? null : derive$Transformation$List$Recursive_0_2.instance.invoke(context, termFactory.makeTuple(termFactory.makeListCons(n_602.value, (IStrategoList)p_602.value), r_602.value), m_602.value, bound);
    // A rest that is not a list fails the candidate, as does a j_602, k_602 or l_602 that is
    // already bound to a term that neither is nor matches the new one.
    if(rest == null || rest.getTermType() != IStrategoTerm.LIST
      || !(j_602.value==null?(j_602.value=addition)==addition || j_602.value.match(addition):j_602.value==addition||j_602.value.match(addition))
      || !(k_602.value==null?(k_602.value=bound)==bound || k_602.value.match(bound):k_602.value==bound||k_602.value.match(bound))
      || !(l_602.value==null?(l_602.value=rest)==rest || l_602.value.match(rest):l_602.value==rest||l_602.value.match(rest))) return null;
    // For an incoming [c1], the result is [[addition | rest], c1].
    return termFactory.makeListCons(termFactory.makeListCons(addition, (IStrategoList)rest), candidates);
  }
}
