/*
 * Adds the object i_700 to j_700 unless an equal object is already there, walking the attribute
 * list given as the current term. An empty list has add$Object_0_1 store i_700, and the pair of
 * i_700 and the updated j_700 is returned. Otherwise the head Att(Name(n), ...) gives n's value in
 * i_700 via get$Att_0_1, and find$Object$With$Attribute_0_4 searches j_700. No candidate recurses
 * on the tail; an equal candidate is returned; a different one changes an attribute of i_700 with
 * inc$Att_0_1 and rechecks the whole list. These alternatives are tried three times, the last
 * failing outright.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i_700, IStrategoTerm j_700, IStrategoTerm kInitial700, IStrategoTerm l_700)
  {
    ITermFactory termFactory = context.getFactory();
    // k_700 is wrapped so lifted1046, lifted1052 and lifted1058 can share it; its value is passed
    // unchanged to every recursive call.
    TermReference k_700 = new TermReference(kInitial700);
    context.push("addObjectUniquely_0_4");

    IStrategoTerm backup1637 = term;
    l1:
    {
      // with no attributes left the object is simply added
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()
        || (term = add$Object_0_1.instance.invoke(context, j_700, i_700)) == null)
      {
        // Any reason for skipping the empty-list case, including a failed add$Object_0_1, leads
        // here with the attribute list restored.
        term = backup1637;
        IStrategoTerm backup1638 = term;
        IStrategoTerm d_556 = null;
        IStrategoTerm e_556 = null;
        IStrategoTerm f_556 = null;
        IStrategoTerm g_556 = null;
        IStrategoTerm h_556 = null;
        IStrategoTerm i_556 = null;
        IStrategoTerm j_556 = null;
        // Fresh holders start unbound, so the bind-or-match tests below always bind on first use
        // within this alternative.
        TermReference k_556 = new TermReference();
        TermReference l_556 = new TermReference();
        g_556 = term;
        l2:
        {
          // The head must be Att whose first subterm is Name(n); anything else, including an empty
          // list, moves on to the next alternative.
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            f_556 = ((IStrategoList)term).head();
            if(f_556.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)f_556).getConstructor())
            {
              IStrategoTerm arg1535 = f_556.getSubterm(0);
              if(arg1535.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1535).getConstructor())
              {
                // Bind-or-match: an unbound holder takes the name, while a bound one must equal it
                // by identity or match(), or the alternative is abandoned.
                if(k_556.value == null)
                  k_556.value = arg1535.getSubterm(0);
                else if(k_556.value == arg1535.getSubterm(0) || k_556.value.match(arg1535.getSubterm(0)));
                else
                {
                  break l2;
                }
                // i_556 is the rest of the attribute list, used when no candidate object is found.
                i_556 = ((IStrategoList)term).tail();
                // get$Att_0_1 looks up attribute n in the object i_700; a null result abandons
                // this alternative.
                term = get$Att_0_1.instance.invoke(context, i_700, k_556.value);
                if(term != null)
                {
                  // l_556 is bound the same way, to the value found in i_700.
                  if(l_556.value == null)
                    l_556.value = term;
                  else if(l_556.value == term || l_556.value.match(term));
                  else
                  {
                    break l2;
                  }
                  // The search gets j_700, the bound name and value, k_700.value and l_700. Only a
                  // 2-tuple result is accepted; its second component j_556 replaces j_700 in every
                  // later call.
                  term = find$Object$With$Attribute_0_4.instance.invoke(context, j_700, k_556.value, l_556.value, k_700.value, l_700);
                  if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                  {
                    d_556 = term.getSubterm(0);
                    j_556 = term.getSubterm(1);
                    IStrategoTerm m_556 = null;
                    m_556 = term;
                    // getfirst_1_0 with _Id takes the first element of d_556 and fails on an empty
                    // list, which is the no-candidate case.
                    term = getfirst_1_0.instance.invoke(context, d_556, _Id.instance);
                    if(term == null)
                    {
                      // No candidate: recurse on the remaining attributes with the same object and
                      // j_556, then apply _2_0 with lifted1046, which holds the bound name, the
                      // bound value and k_700.
                      term = invoke(context, i_556, i_700, j_556, k_700.value, l_700);
                      if(term != null)
                      {
                        lifted1046 lifted10460 = new lifted1046();
                        lifted10460.k_556 = k_556;
                        lifted10460.l_556 = l_556;
                        lifted10460.k_700 = k_700;
                        term = _2_0.instance.invoke(context, term, lifted10460, _Id.instance);
                        if(term != null)
                        {
                          break l1;
                        }
                      }
                    }
                    else
                    {
                      e_556 = term;
                      term = m_556;
                      IStrategoTerm n_556 = null;
                      n_556 = term;
                      term = termFactory.makeTuple(new IStrategoTerm[]{i_700, e_556});
                      // object$Equals_0_1 compares i_700 with the candidate e_556 under
                      // k_700.value; success takes the branch that reuses e_556.
                      term = object$Equals_0_1.instance.invoke(context, term, k_700.value);
                      if(term == null)
                      {
                        term = termFactory.makeTuple(new IStrategoTerm[]{i_700, e_556});
                        term = debug_1_0.instance.invoke(context, term, lifted1044.instance);
                        if(term != null)
                        {
                          term = i_700;
                          // The candidate differs, so inc$Att_0_1 changes attribute f_556 of
                          // i_700; if it fails, errf_0_1 is applied to f_556 with
                          // editor_2.const472 instead.
                          term = inc$Att_0_1.instance.invoke(context, term, f_556);
                          if(term == null)
                          {
                            IStrategoTerm p_556 = null;
                            p_556 = f_556;
                            term = errf_0_1.instance.invoke(context, p_556, editor_2.const472);
                            if(term == null)
                            {
                              break l2;
                            }
                          }
                          // h_556 is the changed object, from inc$Att_0_1 or from errf_0_1.
                          h_556 = term;
                          term = debug_1_0.instance.invoke(context, term, lifted1045.instance);
                          if(term != null)
                          {
                            // The changed object is checked against the full list g_556, not the
                            // tail, so every attribute is rechecked after the change. Example:
                            // list [Att(Name(id), ...)] and a different object sharing i_700's id
                            // value give h_556, and the search runs again with h_556's id value.
                            term = invoke(context, g_556, h_556, j_556, k_700.value, l_700);
                            if(term != null)
                            {
                              break l1;
                            }
                          }
                        }
                      }
                      else
                      {
                        // Equal object found: after debug_1_0 on the attribute value, the existing
                        // object e_556 is returned paired with j_556, and i_700 is not added.
                        term = n_556;
                        if(l_556.value != null)
                        {
                          term = debug_1_0.instance.invoke(context, l_556.value, lifted1043.instance);
                          if(term != null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[]{e_556, j_556});
                            break l1;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Second empty-list test, reached after the first attribute alternative failed; success
        // again pairs i_700 with the updated store.
        term = backup1638;
        IStrategoTerm backup1642 = term;
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()
          && (term = add$Object_0_1.instance.invoke(context, j_700, i_700)) != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{i_700, term});
        }
        else
        {
          // Repeats the attribute alternative with its own holders, using lifted1049 to lifted1052
          // in place of the earlier lifted objects.
          term = backup1642;
          IStrategoTerm backup1643 = term;
          IStrategoTerm g_555 = null;
          IStrategoTerm h_555 = null;
          IStrategoTerm i_555 = null;
          IStrategoTerm j_555 = null;
          IStrategoTerm k_555 = null;
          IStrategoTerm l_555 = null;
          IStrategoTerm m_555 = null;
          TermReference n_555 = new TermReference();
          TermReference o_555 = new TermReference();
          j_555 = term;
          l3:
          {
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              // Same head pattern Att(Name(n), ...) with bind-or-match on n and its value.
              i_555 = ((IStrategoList)term).head();
              if(i_555.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)i_555).getConstructor())
              {
                IStrategoTerm arg1539 = i_555.getSubterm(0);
                if(arg1539.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg1539).getConstructor())
                {
                  if(n_555.value == null)
                    n_555.value = arg1539.getSubterm(0);
                  else if(n_555.value == arg1539.getSubterm(0) || n_555.value.match(arg1539.getSubterm(0)));
                  else
                  {
                    break l3;
                  }
                  l_555 = ((IStrategoList)term).tail();
                  // Same lookup of the attribute in i_700 as in the first alternative.
                  term = get$Att_0_1.instance.invoke(context, i_700, n_555.value);
                  if(term != null)
                  {
                    if(o_555.value == null)
                      o_555.value = term;
                    else if(o_555.value == term || o_555.value.match(term));
                    else
                    {
                      break l3;
                    }
                    // Same search; a 2-tuple result is required here too.
                    term = find$Object$With$Attribute_0_4.instance.invoke(context, j_700, n_555.value, o_555.value, k_700.value, l_700);
                    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                    {
                      g_555 = term.getSubterm(0);
                      m_555 = term.getSubterm(1);
                      IStrategoTerm p_555 = null;
                      p_555 = term;
                      term = getfirst_1_0.instance.invoke(context, g_555, _Id.instance);
                      if(term == null)
                      {
                        // No candidate: recurse on the tail l_555, then apply _2_0 with
                        // lifted1052.
                        term = invoke(context, l_555, i_700, m_555, k_700.value, l_700);
                        if(term != null)
                        {
                          lifted1052 lifted10520 = new lifted1052();
                          lifted10520.n_555 = n_555;
                          lifted10520.o_555 = o_555;
                          lifted10520.k_700 = k_700;
                          term = _2_0.instance.invoke(context, term, lifted10520, _Id.instance);
                          if(term != null)
                          {
                            break l1;
                          }
                        }
                      }
                      else
                      {
                        h_555 = term;
                        term = p_555;
                        IStrategoTerm q_555 = null;
                        q_555 = term;
                        term = termFactory.makeTuple(new IStrategoTerm[]{i_700, h_555});
                        // Equality decides between reusing h_555 and changing an attribute of
                        // i_700.
                        term = object$Equals_0_1.instance.invoke(context, term, k_700.value);
                        if(term == null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{i_700, h_555});
                          term = debug_1_0.instance.invoke(context, term, lifted1050.instance);
                          if(term != null)
                          {
                            term = i_700;
                            term = inc$Att_0_1.instance.invoke(context, term, i_555);
                            if(term == null)
                            {
                              IStrategoTerm s_555 = null;
                              s_555 = i_555;
                              term = errf_0_1.instance.invoke(context, s_555, editor_2.const472);
                              if(term == null)
                              {
                                break l3;
                              }
                            }
                            k_555 = term;
                            term = debug_1_0.instance.invoke(context, term, lifted1051.instance);
                            if(term != null)
                            {
                              // Rechecks the changed object k_555 against the whole list j_555.
                              term = invoke(context, j_555, k_555, m_555, k_700.value, l_700);
                              if(term != null)
                              {
                                break l1;
                              }
                            }
                          }
                        }
                        else
                        {
                          term = q_555;
                          if(o_555.value != null)
                          {
                            term = debug_1_0.instance.invoke(context, o_555.value, lifted1049.instance);
                            if(term != null)
                            {
                              // Existing object returned with the store from the search.
                              term = termFactory.makeTuple(new IStrategoTerm[]{h_555, m_555});
                              break l1;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          term = backup1643;
          IStrategoTerm backup1647 = term;
          // Third empty-list test. If it does not succeed, the last alternative below runs with no
          // fallback, each failed step returning null.
          if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()
            || (term = add$Object_0_1.instance.invoke(context, j_700, i_700)) == null)
          {
            term = backup1647;
            IStrategoTerm j_554 = null;
            IStrategoTerm k_554 = null;
            IStrategoTerm l_554 = null;
            IStrategoTerm m_554 = null;
            IStrategoTerm n_554 = null;
            IStrategoTerm o_554 = null;
            IStrategoTerm p_554 = null;
            TermReference q_554 = new TermReference();
            TermReference r_554 = new TermReference();
            m_554 = term;
            // Reaching this with an empty list means add$Object_0_1 failed; that, or a non-list
            // term, fails the strategy.
            if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            l_554 = ((IStrategoList)term).head();
            if(l_554.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)l_554).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm arg1543 = l_554.getSubterm(0);
            if(arg1543.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)arg1543).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            if(q_554.value == null)
              q_554.value = arg1543.getSubterm(0);
            else if(q_554.value == arg1543.getSubterm(0) || q_554.value.match(arg1543.getSubterm(0)));
            else
            {
              context.popOnFailure();
              return null;
            }
            o_554 = ((IStrategoList)term).tail();
            term = get$Att_0_1.instance.invoke(context, i_700, q_554.value);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
            if(r_554.value == null)
              r_554.value = term;
            else if(r_554.value == term || r_554.value.match(term));
            else
            {
              context.popOnFailure();
              return null;
            }
            // A search that fails, or returns anything other than a 2-tuple, fails the strategy.
            term = find$Object$With$Attribute_0_4.instance.invoke(context, j_700, q_554.value, r_554.value, k_700.value, l_700);
            if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            {
              context.popOnFailure();
              return null;
            }
            j_554 = term.getSubterm(0);
            p_554 = term.getSubterm(1);
            IStrategoTerm s_554 = null;
            s_554 = term;
            // Non-null means a candidate k_554 exists; null means none and leads to the else
            // branch below.
            term = getfirst_1_0.instance.invoke(context, j_554, _Id.instance);
            if(term != null)
            {
              k_554 = term;
              term = s_554;
              IStrategoTerm t_554 = null;
              t_554 = term;
              term = termFactory.makeTuple(new IStrategoTerm[]{i_700, k_554});
              term = object$Equals_0_1.instance.invoke(context, term, k_700.value);
              if(term == null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{i_700, k_554});
                term = debug_1_0.instance.invoke(context, term, lifted1056.instance);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                term = i_700;
                term = inc$Att_0_1.instance.invoke(context, term, l_554);
                if(term == null)
                {
                  IStrategoTerm v_554 = null;
                  v_554 = l_554;
                  term = errf_0_1.instance.invoke(context, v_554, editor_2.const472);
                  if(term == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                n_554 = term;
                term = debug_1_0.instance.invoke(context, term, lifted1057.instance);
                // Both debug_1_0 and the recursive check of the changed object n_554 against the
                // full list m_554 must succeed.
                if(term == null || (term = invoke(context, m_554, n_554, p_554, k_700.value, l_700)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              else
              {
                term = t_554;
                // r_554 was bound above, so the test only guards the debug call; the result pairs
                // the existing object with p_554.
                if(r_554.value == null || (term = debug_1_0.instance.invoke(context, r_554.value, lifted1055.instance)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
                term = termFactory.makeTuple(new IStrategoTerm[]{k_554, p_554});
              }
            }
            else
            {
              // No candidate: recurse on the tail o_554, then apply _2_0 with lifted1058, whose
              // name, value and type fields receive q_554, r_554 and k_700.
              term = invoke(context, o_554, i_700, p_554, k_700.value, l_700);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
              lifted1058 lifted10580 = new lifted1058();
              lifted10580.name = q_554;
              lifted10580.value = r_554;
              lifted10580.type = k_700;
              term = _2_0.instance.invoke(context, term, lifted10580, _Id.instance);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
          else
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{i_700, term});
          }
        }
      }
      else
      {
        // The attribute list was empty and add$Object_0_1 succeeded on the first test, so the
        // object is paired with the updated store.
        term = termFactory.makeTuple(new IStrategoTerm[]{i_700, term});
      }
    }
    context.popOnSuccess();
    return term;
  }
}
