package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Normalises a user a.path into the path language that eval_0_1 evaluates. Every step gives a
 * list of nodes:
 * AbbrFwdStep(t) -> FwdStep(AxisChild(), t), the children that pass the test; right after
 * RootPath, which stands for the term itself, FwdStep(AxisSelf(), t), the term if it passes;
 * AbbrIndexStep(i) -> FwdStep(AxisChildIndexed(i), Wildcard()), the i-th child counting from 1;
 * AbbrStep(a, b) -> Step(a, Step(FwdStep(AxisDescendantOrSelf(), Wildcard()), b));
 * AbbrEntityStep(Name(e)) -> the types of the model whose Name is e;
 * AbbrAttStep(Name(a)) -> the attributes of the type whose Name is a;
 * AbbrConsumeStep() -> FwdStep(AxisSelf(), Wildcard()).
 * Any other application (RootPath, the core steps, Predicate and the expressions) and any list is
 * kept, with its children normalised.
 */
public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("a_normalize_0_0");
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    IStrategoTerm first = null;
    IStrategoTerm rest = null;
    if(cons == editor_2._consStep_2 || cons == editor_2._consAbbrStep_2)
    {
      first = invoke(context, term.getSubterm(0));
      rest = term.getSubterm(1);
      if(first != null && cons == editor_2._consStep_2 && first.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor())
      {
        // The path after RootPath with its first step, when it is an AbbrFwdStep, as a test on
        // the term itself: the steps nested to its left are followed down to it and put back.
        List<IStrategoTerm> after = new ArrayList<>();
        while(rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
        {
          after.add(rest.getSubterm(1));
          rest = rest.getSubterm(0);
        }
        if(rest.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)rest).getConstructor())
        {
          rest = termFactory.makeAppl(editor_2._consFwdStep_2, termFactory.makeAppl(editor_2._consAxisSelf_0), rest.getSubterm(0));
        }
        for(int i = after.size() - 1; i >= 0; i--)
        {
          rest = termFactory.makeAppl(editor_2._consStep_2, rest, after.get(i));
        }
      }
      rest = first == null ? null : invoke(context, rest);
      if(first == null || rest == null)
      {
        context.popOnFailure();
        return null;
      }
      if(cons == editor_2._consAbbrStep_2)
      {
        rest = termFactory.makeAppl(editor_2._consStep_2, termFactory.makeAppl(editor_2._consFwdStep_2, termFactory.makeAppl(editor_2._consAxisDescendantOrSelf_0), termFactory.makeAppl(editor_2._consWildcard_0)), rest);
      }
      term = termFactory.makeAppl(editor_2._consStep_2, first, rest);
    }
    else if(cons == editor_2._consAbbrFwdStep_1)
    {
      term = termFactory.makeAppl(editor_2._consFwdStep_2, termFactory.makeAppl(editor_2._consAxisChild_0), term.getSubterm(0));
    }
    else if(cons == editor_2._consAbbrConsumeStep_0)
    {
      term = termFactory.makeAppl(editor_2._consFwdStep_2, termFactory.makeAppl(editor_2._consAxisSelf_0), termFactory.makeAppl(editor_2._consWildcard_0));
    }
    else if(cons == editor_2._consAbbrIndexStep_1)
    {
      term = termFactory.makeAppl(editor_2._consFwdStep_2, termFactory.makeAppl(editor_2._consAxisChildIndexed_1, term.getSubterm(0)), termFactory.makeAppl(editor_2._consWildcard_0));
    }
    else if(cons == editor_2._consAbbrEntityStep_1 || cons == editor_2._consAbbrAttStep_1)
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      // The types are the children of the model's list, the attributes those of the type's third
      // child; each is kept when the string in its Name has the given text. The string is tested
      // by its constructor (the quoted text), which leaves its annotations aside.
      IStrategoTerm list = termFactory.makeAppl(editor_2._consFwdStep_2, termFactory.makeAppl(editor_2._consAxisChildIndexed_1, termFactory.makeInt(cons == editor_2._consAbbrEntityStep_1 ? 1 : 3)), termFactory.makeAppl(editor_2._consWildcard_0));
      IStrategoTerm firstChild = termFactory.makeAppl(editor_2._consFwdStep_2, termFactory.makeAppl(editor_2._consAxisChildIndexed_1, termFactory.makeInt(1)), termFactory.makeAppl(editor_2._consWildcard_0));
      IStrategoTerm quoted = context.invokePrimitive("SSL_get_constructor", name, Term.NO_STRATEGIES, new IStrategoTerm[]{name.getSubterm(0)});
      IStrategoTerm named = termFactory.makeAppl(editor_2._consStep_2, firstChild, termFactory.makeAppl(editor_2._consStep_2, firstChild, termFactory.makeAppl(editor_2._consFwdStep_2, termFactory.makeAppl(editor_2._consAxisSelf_0), termFactory.makeAppl(editor_2._consNameTest_1, quoted))));
      IStrategoTerm test = termFactory.makeAppl(editor_2._consNeq_2, named, termFactory.makeAppl(editor_2._consLiteral_1, editor_2.constNil0));
      IStrategoTerm children = termFactory.makeAppl(editor_2._consFwdStep_2, termFactory.makeAppl(editor_2._consAxisChild_0), cons == editor_2._consAbbrEntityStep_1 ? termFactory.makeAppl(editor_2._consWildcard_0) : termFactory.makeAppl(editor_2._consNameTest_1, termFactory.makeString("Att")));
      term = termFactory.makeAppl(editor_2._consStep_2, list, termFactory.makeAppl(editor_2._consPredicate_2, children, test));
    }
    else if(cons != null)
    {
      IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
      for(int i = 0; i < kids.length; i++)
      {
        kids[i] = invoke(context, term.getSubterm(i));
        if(kids[i] == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = termFactory.makeAppl(cons, kids);
    }
    else if(term.getTermType() == IStrategoTerm.LIST)
    {
      term = map_1_0.instance.invoke(context, term, this);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
