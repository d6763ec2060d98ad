/*
 * Rewrites a list of character codes so that each backslash followed by one of four escape
 * characters becomes a single replacement term from editor_2, and every other element is copied.
 * The single invoke method walks the list recursively: it matches the head, calls itself on the
 * rest, then conses the chosen head onto the rewritten tail. Alternatives are tried in a fixed
 * order inside one labelled block, and the first that succeeds leaves by break to the shared
 * success exit. An empty list is returned unchanged, and a term that is not a list fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

@SuppressWarnings("all")
public class replace$Escapes_0_0 extends Strategy
{ 
  /**
   * Shared instance with no fields; the recursive calls below go through invoke on this same
   * object.
   */
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes the strategy name onto the context's trace stack; each exit below pops it once, with
    // popOnSuccess or popOnFailure.
    context.push("replaceEscapes_0_0");

    // Each alternative overwrites term, so input keeps the original list to restart from after a
    // failed attempt.
    IStrategoTerm input = term;

    success:
    {
      // a backslash followed by an escape character
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList)term).head();
        if(first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue())
        {
          // Drops the backslash; afterBackslash is the list that each of the four escape checks
          // below restarts from.
          term = ((IStrategoList)term).tail();
          IStrategoTerm afterBackslash = term;

          // escaped backslash
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escaped = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            // Annotations are read from the list after the backslash, not from input, so the
            // rewritten list carries those.
            IStrategoList annos = term.getAnnotations();
            term = escaped;
            if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
            {
              // Example: for [92, 92, 65] the second element is also 92, the rest [65] rewrites to
              // [65], and the result is [const462, 65], two elements instead of three.
              IStrategoTerm replacement = editor_2.const462;
              // The recursive call returns null only when the remainder cannot be rewritten, and
              // then this alternative is abandoned.
              term = invoke(context, rest);
              if(term != null)
              {
                // checkListTail gives null when the recursive result is not a list, which makes
                // this alternative fall through to the next one.
                IStrategoList tail = Term.checkListTail(term);
                if(tail != null)
                {
                  // Conses the replacement onto the rewritten tail and reapplies the saved
                  // annotations; break success skips every later alternative.
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, tail), Term.checkListAnnos(termFactory, annos));
                  break success;
                }
              }
            }
          }
          // Restores the list after the backslash, since the previous attempt replaced term with
          // its head or with a recursive result.
          term = afterBackslash;

          // 'r'
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escaped = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escaped;
            if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
            {
              // Same shape as the escaped-backslash case; only the matched code and the constant
              // differ.
              IStrategoTerm replacement = editor_2.const463;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList tail = Term.checkListTail(term);
                if(tail != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, tail), Term.checkListAnnos(termFactory, annos));
                  break success;
                }
              }
            }
          }
          term = afterBackslash;

          // 'n'
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escaped = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escaped;
            if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
            {
              // Example: for [92, 110, 65], the 110 fails the 92 and 114 checks, matches here, and
              // the rest [65] is copied, giving [const464, 65].
              IStrategoTerm replacement = editor_2.const464;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList tail = Term.checkListTail(term);
                if(tail != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, tail), Term.checkListAnnos(termFactory, annos));
                  break success;
                }
              }
            }
          }
          term = afterBackslash;

          // 't'
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escaped = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escaped;
            if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
            {
              IStrategoTerm replacement = editor_2.const465;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList tail = Term.checkListTail(term);
                if(tail != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, tail), Term.checkListAnnos(termFactory, annos));
                  break success;
                }
              }
            }
          }
        }
      }
      // Reached when the head is not a backslash, or when the backslash is followed by some other
      // code; that backslash is then kept as an ordinary element by the branch below.
      term = input;

      // any other character is kept as it is
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        // head is reused as it is; for [65, 66] the recursion yields [66], and the result is [65,
        // 66] with input's annotations.
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm rest = ((IStrategoList)term).tail();
        IStrategoList annos = term.getAnnotations();
        term = invoke(context, rest);
        if(term != null)
        {
          IStrategoList tail = Term.checkListTail(term);
          if(tail != null)
          {
            term = termFactory.annotateTerm(termFactory.makeListCons(head, tail), Term.checkListAnnos(termFactory, annos));
            break success;
          }
        }
      }
      // Reached when input is not a non-empty list, or when the recursive call on its tail failed.
      term = input;

      // the empty list succeeds unchanged; otherwise all alternatives are tried once more
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // Reruns the same backslash and copy alternatives on input, with the same codes and
        // constants, before giving up.
        term = input;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm first = ((IStrategoList)term).head();
          if(first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue())
          {
            term = ((IStrategoList)term).tail();
            IStrategoTerm afterBackslash = term;

            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escaped = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escaped;
              if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
              {
                IStrategoTerm replacement = editor_2.const462;
                term = invoke(context, rest);
                if(term != null)
                {
                  IStrategoList tail = Term.checkListTail(term);
                  if(tail != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, tail), Term.checkListAnnos(termFactory, annos));
                    break success;
                  }
                }
              }
            }
            term = afterBackslash;

            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escaped = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escaped;
              if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
              {
                IStrategoTerm replacement = editor_2.const463;
                term = invoke(context, rest);
                if(term != null)
                {
                  IStrategoList tail = Term.checkListTail(term);
                  if(tail != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, tail), Term.checkListAnnos(termFactory, annos));
                    break success;
                  }
                }
              }
            }
            term = afterBackslash;

            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escaped = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escaped;
              if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
              {
                IStrategoTerm replacement = editor_2.const464;
                term = invoke(context, rest);
                if(term != null)
                {
                  IStrategoList tail = Term.checkListTail(term);
                  if(tail != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, tail), Term.checkListAnnos(termFactory, annos));
                    break success;
                  }
                }
              }
            }
            term = afterBackslash;

            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm escaped = ((IStrategoList)term).head();
              IStrategoTerm rest = ((IStrategoList)term).tail();
              IStrategoList annos = term.getAnnotations();
              term = escaped;
              if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
              {
                IStrategoTerm replacement = editor_2.const465;
                term = invoke(context, rest);
                if(term != null)
                {
                  IStrategoList tail = Term.checkListTail(term);
                  if(tail != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, tail), Term.checkListAnnos(termFactory, annos));
                    break success;
                  }
                }
              }
            }
          }
        }
        term = input;

        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList)term).head();
          IStrategoTerm rest = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          term = invoke(context, rest);
          if(term != null)
          {
            IStrategoList tail = Term.checkListTail(term);
            if(tail != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(head, tail), Term.checkListAnnos(termFactory, annos));
              break success;
            }
          }
        }
        term = input;

        // After the rerun, anything other than the empty list fails; for example, an integer term
        // pops the trace and returns null.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
      }
    }

    // Every successful path, including the empty list, pops the trace entry before returning the
    // rewritten list.
    context.popOnSuccess();
    return term;
  }
}
