/*
 * Assembles one SQL statement from string pieces and records it in m_514. invoke needs b_514,
 * g_514, c_514 and a_514 bound. It builds the piece list back to front and joins it with
 * concat_strings. It then joins that result with the constCons70 pieces. Finally it binds m_514 to
 * the text, or requires the text to equal the value m_514 already holds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The rest of the plural rule of m3$Component2schema_0_2: binds m_514 to the statement that
 * creates the join table b_514 of a plural reference, with the two reference columns g_514 and
 * c_514 (type const439) and a key on each, of key length a_514:
 * const574 b const387 ` g const403 const439 const575 c const403 const439 const576 g ` a const577
 * c ` a constCons23 constCons70.
 * The other fields are the caller's bindings and temporaries.
 */
final class m3$Component2schema_0_2_fragment_0 extends Strategy 
{ 
  TermReference x_513;
  TermReference y_513;
  TermReference z_513;
  TermReference g_518;
  TermReference h_518;
  TermReference e_518;
  TermReference f_518;
  TermReference a_523;
  TermReference o_518;
  TermReference p_518;
  TermReference m_518;
  TermReference n_518;
  TermReference b_523;
  TermReference a_514;
  TermReference x_518;
  TermReference y_518;
  TermReference v_518;
  TermReference w_518;
  TermReference f_523;
  TermReference x_522;
  TermReference y_522;
  TermReference z_522;
  TermReference w_522;
  TermReference v_522;
  TermReference b_514;
  TermReference f_519;
  TermReference g_519;
  TermReference d_519;
  TermReference e_519;
  TermReference r_523;
  TermReference o_519;
  TermReference p_519;
  TermReference m_519;
  TermReference n_519;
  TermReference s_523;
  TermReference c_514;
  TermReference w_519;
  TermReference x_519;
  TermReference u_519;
  TermReference v_519;
  TermReference t_523;
  TermReference g_514;
  TermReference e_520;
  TermReference f_520;
  TermReference c_520;
  TermReference d_520;
  TermReference v_523;
  TermReference h_514;
  TermReference m_520;
  TermReference n_520;
  TermReference k_520;
  TermReference l_520;
  TermReference w_523;
  TermReference i_514;
  TermReference v_520;
  TermReference w_520;
  TermReference t_520;
  TermReference u_520;
  TermReference x_523;
  TermReference j_514;
  TermReference k_514;
  TermReference l_514;
  TermReference g_521;
  TermReference h_521;
  TermReference e_521;
  TermReference f_521;
  TermReference y_523;
  TermReference i_523;
  TermReference j_523;
  TermReference k_523;
  TermReference l_523;
  TermReference m_523;
  TermReference n_523;
  TermReference p_523;
  TermReference h_523;
  TermReference g_523;
  /**
   * This output slot is empty before the first call. After that, a later call succeeds only if it
   * rebuilds an equal statement.
   */
  TermReference m_514;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Any unbound input makes the rule fail before anything is built, so m_514 is left untouched
    // on that path.
    if(b_514.value == null || g_514.value == null || c_514.value == null || a_514.value == null) return null;
    // The list is grown from its end. Each line conses new pieces in front of the previous tail,
    // so the innermost pieces, a_514 and the constCons23 elements, come last in the statement.
    IStrategoList tail = termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(a_514.value, (IStrategoList)editor_2.constCons23));
    tail = termFactory.makeListCons(editor_2.const577, termFactory.makeListCons(c_514.value, tail));
    // a_514 appears twice, once after g_514 and once after c_514, each time preceded by const394,
    // so both keys use the same length.
    tail = termFactory.makeListCons(editor_2.const576, termFactory.makeListCons(g_514.value, termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(a_514.value, tail))));
    tail = termFactory.makeListCons(editor_2.const575, termFactory.makeListCons(c_514.value, termFactory.makeListCons(editor_2.const403, termFactory.makeListCons(editor_2.const439, tail))));
    tail = termFactory.makeListCons(editor_2.const387, termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(g_514.value, termFactory.makeListCons(editor_2.const403, termFactory.makeListCons(editor_2.const439, tail)))));
    // Once const574 and b_514 are added, the list holds 19 pieces ahead of the constCons23
    // elements, and concat_strings joins them into one string.
    term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const574, termFactory.makeListCons(b_514.value, tail)));
    if(term == null) return null;
    // The joined text becomes the head of a new list whose tail is constCons70, and a second join
    // appends those pieces.
    term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons70));
    if(term == null) return null;
    if(m_514.value == null)
    {
      m_514.value = term;
    }
    else if(m_514.value != term && !m_514.value.match(term)) return null;
    return term;
  }
}
