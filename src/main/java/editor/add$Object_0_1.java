/*
 * Adds the object t_692 to the container given as the current term by trying alternatives in
 * order. A ModelDatabase whose third subterm is None goes straight to update$Object_1_1. When that
 * subterm is anything else and the object has exactly two arguments, a list built from the object
 * is first passed to execute$Update_0_1, and update$Object_1_1 then runs on the database returned.
 * Then comes the list case. After that the object's constructor name goes to on$Bundle_1_1, and as
 * a last resort $Model_1_0 with lifted219 yields a term to which this method is applied again.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  public static add$Object_0_1 instance = new add$Object_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tInitial692)
  {
    ITermFactory termFactory = context.getFactory();
    // t_692 is held in a reference so lifted218 and lifted219 can share it; a null value makes
    // every alternative that needs the object skip.
    TermReference t_692 = new TermReference(tInitial692);
    context.push("addObject_0_1");

    IStrategoTerm backup242 = term;
    IStrategoConstructor constructor80 = null;
    // The constructor is read once, and every ModelDatabase test below compares against it; this
    // works because term is restored to the input before each test.
    if(term.getTermType() == IStrategoTerm.APPL)
      constructor80 = ((IStrategoAppl)term).getConstructor();
    l1:
    {
      // Example: ModelDatabase(a, b, None) goes to update$Object_1_1, which receives _Fail as its
      // strategy argument and the object as its term argument.
      if(constructor80 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm arg214 = term.getSubterm(2);
        if(arg214.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg214).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
          if(term != null)
          {
            break l1;
          }
        }
        // Restored so the next test sees the input, not the null left by a failed update.
        term = backup242;
      }
      if(constructor80 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm v_226 = null;
        IStrategoTerm w_226 = null;
        IStrategoTerm x_226 = null;
        IStrategoTerm z_226 = null;
        IStrategoTerm y_226 = null;
        IStrategoTerm b_227 = null;
        // v_226 is the third subterm; the test below enters only when it is not None, so this
        // alternative never overlaps the previous one.
        v_226 = term.getSubterm(2);
        z_226 = term;
        y_226 = term;
        term = v_226;
        IStrategoTerm backup244 = term;
        // the database has a third component: run the update before storing the object
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = backup244;
          // With the object unbound the update list cannot be built, so control returns to
          // backup242 for the next test.
          if(t_692.value != null)
          {
            term = t_692.value;
            // SSL_get_constructor gives the object's constructor name, and the argument tests
            // require exactly two arguments, of which only the first, w_226, is used.
            IStrategoTerm constructor33 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            x_226 = constructor33;
            IStrategoTerm arguments33 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(arguments33.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments33).isEmpty())
            {
              w_226 = ((IStrategoList)arguments33).head();
              IStrategoTerm arg217 = ((IStrategoList)arguments33).tail();
              if(arg217.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg217).isEmpty())
              {
                IStrategoTerm arg219 = ((IStrategoList)arg217).tail();
                // The second argument is not bound; only its presence is checked, so an object
                // with one or three arguments skips this path.
                if(arg219.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg219).isEmpty())
                {
                  b_227 = y_226;
                  // Example: object Foo(a, b) gives [editor_2.const62, a, editor_2.const61, "Foo"]
                  // followed by the elements of editor_2.constCons14.
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(w_226, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(x_226, (IStrategoList) editor_2.constCons14))));
                  // update$Object runs on the database that execute$Update gives, which holds the
                  // queued update.
                  term = execute$Update_0_1.instance.invoke(context, b_227, term);
                  // A null from execute$Update_0_1 or from update$Object_1_1 abandons this
                  // alternative.
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        // The database returned by execute$Update_0_1 is dropped here; later tests start from the
        // input database in backup242.
        term = backup242;
      }
      // The None test and the update path are repeated three more times; each copy reads the same
      // constructor80 and restarts from backup242.
      if(constructor80 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm arg222 = term.getSubterm(2);
        if(arg222.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg222).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = backup242;
      }
      // Same execute$Update_0_1 path as above, with its own variables.
      if(constructor80 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm i_226 = null;
        IStrategoTerm j_226 = null;
        IStrategoTerm k_226 = null;
        IStrategoTerm m_226 = null;
        IStrategoTerm l_226 = null;
        IStrategoTerm o_226 = null;
        i_226 = term.getSubterm(2);
        m_226 = term;
        l_226 = term;
        term = i_226;
        IStrategoTerm backup247 = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = backup247;
          if(t_692.value != null)
          {
            term = t_692.value;
            IStrategoTerm constructor34 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            k_226 = constructor34;
            IStrategoTerm arguments34 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(arguments34.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments34).isEmpty())
            {
              j_226 = ((IStrategoList)arguments34).head();
              IStrategoTerm arg225 = ((IStrategoList)arguments34).tail();
              if(arg225.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg225).isEmpty())
              {
                IStrategoTerm arg227 = ((IStrategoList)arg225).tail();
                if(arg227.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg227).isEmpty())
                {
                  o_226 = l_226;
                  // Same update-list shape as in the first copy.
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(j_226, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(k_226, (IStrategoList) editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, o_226, term);
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = backup242;
      }
      // Each repeated test still requires constructor80 to be ModelDatabase, so for a list input
      // all of them are skipped and the list test decides.
      if(constructor80 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm arg230 = term.getSubterm(2);
        if(arg230.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg230).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = backup242;
      }
      if(constructor80 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm v_225 = null;
        IStrategoTerm w_225 = null;
        IStrategoTerm x_225 = null;
        IStrategoTerm z_225 = null;
        IStrategoTerm y_225 = null;
        IStrategoTerm b_226 = null;
        v_225 = term.getSubterm(2);
        z_225 = term;
        y_225 = term;
        term = v_225;
        IStrategoTerm backup250 = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = backup250;
          if(t_692.value != null)
          {
            term = t_692.value;
            IStrategoTerm constructor35 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            x_225 = constructor35;
            IStrategoTerm arguments35 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(arguments35.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments35).isEmpty())
            {
              w_225 = ((IStrategoList)arguments35).head();
              IStrategoTerm arg233 = ((IStrategoList)arguments35).tail();
              if(arg233.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg233).isEmpty())
              {
                IStrategoTerm arg235 = ((IStrategoList)arg233).tail();
                if(arg235.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg235).isEmpty())
                {
                  b_226 = y_225;
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(w_225, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(x_225, (IStrategoList) editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, b_226, term);
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = backup242;
      }
      // Fourth copy of the None test, again from the restored input.
      if(constructor80 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm arg238 = term.getSubterm(2);
        if(arg238.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg238).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = backup242;
      }
      if(constructor80 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm i_225 = null;
        IStrategoTerm j_225 = null;
        IStrategoTerm k_225 = null;
        IStrategoTerm m_225 = null;
        IStrategoTerm l_225 = null;
        IStrategoTerm o_225 = null;
        i_225 = term.getSubterm(2);
        m_225 = term;
        l_225 = term;
        term = i_225;
        IStrategoTerm backup253 = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = backup253;
          if(t_692.value != null)
          {
            term = t_692.value;
            IStrategoTerm constructor36 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            k_225 = constructor36;
            IStrategoTerm arguments36 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(arguments36.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments36).isEmpty())
            {
              j_225 = ((IStrategoList)arguments36).head();
              IStrategoTerm arg241 = ((IStrategoList)arguments36).tail();
              if(arg241.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg241).isEmpty())
              {
                IStrategoTerm arg243 = ((IStrategoList)arg241).tail();
                if(arg243.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg243).isEmpty())
                {
                  o_225 = l_225;
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(j_225, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(k_225, (IStrategoList) editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, o_225, term);
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = backup242;
      }
      // a plain list just gets the object prepended
      IStrategoTerm backup254 = term;
      IStrategoTerm e_225 = null;
      IStrategoTerm g_225 = null;
      e_225 = term;
      g_225 = term;
      // is_list_0_0 only tests; e_225 and g_225 keep the input for building the result.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = g_225;
        if(t_692.value != null)
        {
          // Term.checkListTail returns the input as a list, or null, which moves on to the next
          // alternative. Example: input [x, y] and object o give [o, x, y].
          IStrategoList list15 = Term.checkListTail(e_225);
          if(list15 != null)
          {
            term = termFactory.makeListCons(t_692.value, list15);
            break l1;
          }
        }
      }
      term = backup254;
      IStrategoTerm backup255 = term;
      // A fresh constructor test on the restored input; the same two ModelDatabase cases are tried
      // once more.
      IStrategoConstructor constructor85 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
        constructor85 = ((IStrategoAppl)term).getConstructor();
      if(constructor85 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm arg246 = term.getSubterm(2);
        if(arg246.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg246).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
          if(term != null)
          {
            break l1;
          }
        }
        // Restored again for the update path that follows.
        term = backup255;
      }
      if(constructor85 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm q_224 = null;
        IStrategoTerm r_224 = null;
        IStrategoTerm s_224 = null;
        IStrategoTerm v_224 = null;
        IStrategoTerm u_224 = null;
        IStrategoTerm x_224 = null;
        q_224 = term.getSubterm(2);
        v_224 = term;
        u_224 = term;
        term = q_224;
        IStrategoTerm backup257 = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          term = backup257;
          if(t_692.value != null)
          {
            term = t_692.value;
            IStrategoTerm constructor37 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            s_224 = constructor37;
            IStrategoTerm arguments37 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(arguments37.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments37).isEmpty())
            {
              r_224 = ((IStrategoList)arguments37).head();
              IStrategoTerm arg249 = ((IStrategoList)arguments37).tail();
              if(arg249.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg249).isEmpty())
              {
                IStrategoTerm arg251 = ((IStrategoList)arg249).tail();
                if(arg251.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg251).isEmpty())
                {
                  x_224 = u_224;
                  // Same update-list shape: editor_2.const62, the first argument,
                  // editor_2.const61, the constructor name, then editor_2.constCons14's elements.
                  term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(r_224, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(s_224, (IStrategoList) editor_2.constCons14))));
                  term = execute$Update_0_1.instance.invoke(context, x_224, term);
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, t_692.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = backup255;
      }
      // backup258 restores the input after a failed on$Bundle_1_1 call.
      IStrategoTerm backup258 = term;
      IStrategoTerm z_223 = null;
      IStrategoTerm a_224 = null;
      a_224 = term;
      if(t_692.value != null)
      {
        // get_constructor_0_0 gives the object's constructor name z_223, which goes to
        // on$Bundle_1_1 as a term argument with lifted218 sharing t_692; with the object unbound
        // this alternative is skipped.
        term = get_constructor_0_0.instance.invoke(context, t_692.value);
        if(term != null)
        {
          z_223 = term;
          term = a_224;
          lifted218 lifted2180 = new lifted218();
          lifted2180.t_692 = t_692;
          // on$Bundle_1_1 runs on the input container, and its result ends the strategy.
          term = on$Bundle_1_1.instance.invoke(context, term, lifted2180, z_223);
          if(term != null)
          {
            break l1;
          }
        }
      }
      term = backup258;
      // Last alternative: $Model_1_0 runs on the input with lifted219, and this method is applied
      // to its result with the same object, so the whole chain of alternatives is tried again on
      // that result.
      lifted219 lifted2190 = new lifted219();
      lifted2190.t_692 = t_692;
      term = $Model_1_0.instance.invoke(context, term, lifted2190);
      // Failure of $Model_1_0 or of the recursive call fails the strategy.
      if(term == null || (term = invoke(context, term, t_692.value)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
