package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The rest of the rule of mmt2sql_0_1_fragment_2 that turns a primitive attribute into a
 * reference to a type T that has an attribute of that primitive type. Gives the list of strings
 * that fragment_2 joins:
 * T's table q_480 gets a row for each value of the old column s_480 that its column r_480 lacks,
 * with a const123 above the largest one there; the owner table t_480 gets the new reference column
 * p_473 (named r_473); each owner row refers to the const123 of T's row (u_480) with its value;
 * the old column goes, and the new one becomes the reference column f_474. w_480, k_476 and l_476
 * are bound to the texts of the last three holes. Where T's table has no const123, the first
 * statement fails and nothing has changed.
 */
final class mmt2sql_0_1_fragment_0 extends Strategy 
{ 
  TermReference k_476;
  TermReference l_476;
  TermReference m_476;
  TermReference n_476;
  TermReference p_481;
  TermReference p_473;
  TermReference r_473;
  TermReference t_473;
  TermReference u_473;
  TermReference v_473;
  TermReference z_473;
  TermReference f_474;
  TermReference q_480;
  TermReference r_480;
  TermReference s_480;
  TermReference t_480;
  TermReference u_480;
  TermReference v_480;
  TermReference w_480;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    if(q_480.value == null || r_480.value == null || s_480.value == null || t_480.value == null || u_480.value == null
      || p_473.value == null || r_473.value == null || f_474.value == null) return null;
    if(!(w_480.value==null?(w_480.value=p_473.value)==p_473.value || w_480.value.match(p_473.value):w_480.value==p_473.value||w_480.value.match(p_473.value))
      || !(k_476.value==null?(k_476.value=r_473.value)==r_473.value || k_476.value.match(r_473.value):k_476.value==r_473.value||k_476.value.match(r_473.value))
      || !(l_476.value==null?(l_476.value=f_474.value)==f_474.value || l_476.value.match(f_474.value):l_476.value==f_474.value||l_476.value.match(f_474.value))) return null;
    IStrategoTerm[] parts = {
      editor_2.const579, q_480.value, editor_2.const84, editor_2.const123, editor_2.const95, r_480.value, editor_2.const580, u_480.value, editor_2.const588, editor_2.const123, editor_2.const626, u_480.value, editor_2.const627, s_480.value,
      editor_2.const628, s_480.value, editor_2.const581, t_480.value, editor_2.const582, s_480.value, editor_2.const583, s_480.value, editor_2.const584, r_480.value, editor_2.const581, u_480.value, editor_2.const585,
      t_480.value, editor_2.const356, w_480.value, editor_2.const629, t_480.value, editor_2.const586, k_476.value, editor_2.const587, u_480.value, editor_2.const588, editor_2.const123, editor_2.const581, u_480.value, editor_2.const582, u_480.value, editor_2.const588, r_480.value, editor_2.const589, t_480.value, editor_2.const588, s_480.value, editor_2.const590,
      t_480.value, editor_2.const349, s_480.value, editor_2.const591,
      t_480.value, editor_2.const314, k_476.value, editor_2.const90, l_476.value
    };
    IStrategoList list = (IStrategoList)editor_2.constCons19;
    for(int i = parts.length - 1; i >= 0; i--) list = termFactory.makeListCons(parts[i], list);
    term = list;
    return term;
  }
}
