/*
 * Rewrites the head of a list whose first element is a Transformation into a Transformation whose
 * change is a Move, linked to a later entry of the list. Four alternatives are tried in order,
 * each from the original list. The first and third need a head whose change is Addition(item); the
 * second and fourth need Removal(item). Each alternative uses getfirst with a lifted closure to
 * find a later Transformation, whose first subterm becomes the other end of the Move, and filter
 * with a second closure to rebuild the tail. Both closures see the ident and item bindings through
 * shared TermReference objects.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Each call builds its own references and closures, so no binding carries over from one call to
 * the next.
 */
public class advance$Transformation_0_1 extends Strategy 
{ 
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("advanceTransformation_0_1");
    IStrategoTerm original1 = term;
    IStrategoTerm target1 = null;
    // These references start empty, so the checks below bind them from the head. The same objects
    // are then handed to both closures, which read these bindings.
    TermReference ident1 = new TermReference();
    TermReference item1 = new TermReference();
    IStrategoTerm rest1 = null;
    IStrategoTerm filtered1 = null;
    IStrategoTerm list1 = null;
    // [Transformation(ident, Addition(item), _) | rest]
  	l1:
  	{
      // An empty list or a non-list skips this alternative and moves on to the next one.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head1 = ((IStrategoList)term).head();
        if(head1.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head1).getConstructor())
        {
          if(ident1.value == null)
          {
            ident1.value = head1.getSubterm(0);
          }
          else if(ident1.value != head1.getSubterm(0) && !ident1.value.match(head1.getSubterm(0)))
          {
            break l1;
          }
          IStrategoTerm change1 = head1.getSubterm(1);
          if(change1.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change1).getConstructor())
          {
            if(item1.value == null)
            {
              item1.value = change1.getSubterm(0);
            }
            else if(item1.value != change1.getSubterm(0) && !item1.value.match(change1.getSubterm(0)))
            {
              break l1;
            }
            // rest1 is kept because both getfirst and filter start from it, while list1 keeps the
            // whole input.
            rest1 = ((IStrategoList)term).tail();
            list1 = term;
            term = rest1;
            lifted1068 firstMatch1 = new lifted1068();
            firstMatch1.left = ident1;
            firstMatch1.right = item1;
            // getfirst returns the closure's result on the first element of rest1 for which the
            // closure succeeds, or null when it succeeds on none.
            term = getfirst_1_0.instance.invoke(context, term, firstMatch1);
            // The found result must itself be a Transformation, because its first subterm is taken
            // as the target.
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
            {
              target1 = term.getSubterm(0);
              term = rest1;
              lifted1069 others1 = new lifted1069();
              others1.left = ident1;
              others1.right = item1;
              // filter keeps, in order, the closure's results on the elements of rest1 where it
              // succeeds, and drops the elements where it fails.
              term = filter_1_0.instance.invoke(context, term, others1);
              if(term != null)
              {
                filtered1 = term;
                term = list1;
                if(ident1.value != null)
                {
                  // The filtered result must be a proper list to become the new tail; if it is
                  // not, this alternative is abandoned.
                  IStrategoList tail1 = Term.checkListTail(filtered1);
                  if(tail1 != null)
                  {
                    // Example: for [Transformation(p, Addition(x), _) | rest], where the closure
                    // yields Transformation(q, …), the result is [Transformation(p, Move(q),
                    // constNil0) | filtered rest]. The head's third subterm is not carried over.
                    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{ident1.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm []{target1}), editor_2.constNil0}), tail1);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every alternative restarts from the untouched list, since a failed one may have left term at
    // its tail or at a closure's result.
    term = original1;
    IStrategoTerm original2 = term;
    IStrategoTerm target2 = null;
    TermReference ident2 = new TermReference();
    TermReference item2 = new TermReference();
    IStrategoTerm rest2 = null;
    IStrategoTerm filtered2 = null;
    IStrategoTerm list2 = null;
    // [Transformation(ident, Removal(item), _) | rest]
    l2:
  	{
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head2 = ((IStrategoList)term).head();
        if(head2.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head2).getConstructor())
        {
          if(ident2.value == null)
          {
            ident2.value = head2.getSubterm(0);
          }
          else if(ident2.value != head2.getSubterm(0) && !ident2.value.match(head2.getSubterm(0)))
          {
            break l2;
          }
          IStrategoTerm change2 = head2.getSubterm(1);
          // Same shape as the first alternative, except the head must carry a Removal.
          if(change2.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change2).getConstructor())
          {
            if(item2.value == null)
            {
              item2.value = change2.getSubterm(0);
            }
            else if(item2.value != change2.getSubterm(0) && !item2.value.match(change2.getSubterm(0)))
            {
              break l2;
            }
            rest2 = ((IStrategoList)term).tail();
            list2 = term;
            term = rest2;
            lifted1070 firstMatch2 = new lifted1070();
            firstMatch2.left = ident2;
            firstMatch2.right = item2;
            term = getfirst_1_0.instance.invoke(context, term, firstMatch2);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
            {
              target2 = term.getSubterm(0);
              term = rest2;
              lifted1071 others2 = new lifted1071();
              others2.left = ident2;
              others2.right = item2;
              term = filter_1_0.instance.invoke(context, term, others2);
              if(term != null)
              {
                filtered2 = term;
                term = list2;
                if(ident2.value != null)
                {
                  IStrategoList tail2 = Term.checkListTail(filtered2);
                  if(tail2 != null)
                  {
                    // The ends are swapped relative to the Addition case: the found target goes
                    // first and the head's ident goes inside Move. Example: [Transformation(p,
                    // Removal(x), _) | rest] with target q gives [Transformation(q, Move(p),
                    // constNil0) | filtered rest].
                    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{target2, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm []{ident2.value}), editor_2.constNil0}), tail2);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    term = original2;
    IStrategoTerm original3 = term;
    IStrategoTerm target3 = null;
    TermReference ident3 = new TermReference();
    TermReference item3 = new TermReference();
    IStrategoTerm rest3 = null;
    IStrategoTerm filtered3 = null;
    IStrategoTerm list3 = null;
    // Repeats the first alternative's Addition match and Move(target) result, but uses lifted1072
    // and lifted1073 as its closures.
    l3:
  	{
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head3 = ((IStrategoList)term).head();
        if(head3.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head3).getConstructor())
        {
          if(ident3.value == null)
          {
            ident3.value = head3.getSubterm(0);
          }
          else if(ident3.value != head3.getSubterm(0) && !ident3.value.match(head3.getSubterm(0)))
          {
            break l3;
          }
          IStrategoTerm change3 = head3.getSubterm(1);
          if(change3.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change3).getConstructor())
          {
            if(item3.value == null)
            {
              item3.value = change3.getSubterm(0);
            }
            else if(item3.value != change3.getSubterm(0) && !item3.value.match(change3.getSubterm(0)))
            {
              break l3;
            }
            rest3 = ((IStrategoList)term).tail();
            list3 = term;
            term = rest3;
            lifted1072 firstMatch3 = new lifted1072();
            firstMatch3.left = ident3;
            firstMatch3.right = item3;
            term = getfirst_1_0.instance.invoke(context, term, firstMatch3);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
            {
              target3 = term.getSubterm(0);
              term = rest3;
              lifted1073 others3 = new lifted1073();
              others3.left = ident3;
              others3.right = item3;
              term = filter_1_0.instance.invoke(context, term, others3);
              if(term != null)
              {
                filtered3 = term;
                term = list3;
                if(ident3.value != null)
                {
                  IStrategoList tail3 = Term.checkListTail(filtered3);
                  if(tail3 != null)
                  {
                    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{ident3.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm []{target3}), editor_2.constNil0}), tail3);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // The last alternative mirrors the second, using lifted1074 and lifted1075. Here each failed
    // test fails the whole strategy at once and pops the frame.
    term = original3;
    IStrategoTerm target4 = null;
    TermReference ident4 = new TermReference();
    TermReference item4 = new TermReference();
    IStrategoTerm rest4 = null;
    IStrategoTerm filtered4 = null;
    IStrategoTerm list4 = null;
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head4 = ((IStrategoList)term).head();
    if(head4.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)head4).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if(ident4.value == null)
    {
      ident4.value = head4.getSubterm(0);
    }
    else if(ident4.value != head4.getSubterm(0) && !ident4.value.match(head4.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm change4 = head4.getSubterm(1);
    if(change4.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)change4).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if(item4.value == null)
    {
      item4.value = change4.getSubterm(0);
    }
    else if(item4.value != change4.getSubterm(0) && !item4.value.match(change4.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    rest4 = ((IStrategoList)term).tail();
    list4 = term;
    term = rest4;
    lifted1074 firstMatch4 = new lifted1074();
    firstMatch4.left = ident4;
    firstMatch4.right = item4;
    // If no later element satisfies lifted1074, or its result is not a Transformation, there is no
    // target and the strategy fails.
    term = getfirst_1_0.instance.invoke(context, term, firstMatch4);
    if(term == null || term.getTermType() != IStrategoTerm.APPL
        || editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    target4 = term.getSubterm(0);
    term = rest4;
    lifted1075 others4 = new lifted1075();
    others4.left = ident4;
    others4.right = item4;
    term = filter_1_0.instance.invoke(context, term, others4);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    filtered4 = term;
    term = list4;
    IStrategoList tail4;
    // The assignment to tail4 runs only when ident4 is bound, and a non-list filtered result fails
    // the strategy just as an unbound ident would.
    if(ident4.value == null || (tail4 = Term.checkListTail(filtered4)) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm []{target4, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm []{ident4.value}), editor_2.constNil0}), tail4);
    context.popOnSuccess();
    return term;
  }

}
