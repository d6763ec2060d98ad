/*
 * Finds the weight of a Transformation(name, body, annotations) term, which is the argument of the
 * first Weight annotation in the annotation list. When the head annotation is a Weight, its
 * argument is returned. Otherwise the head is dropped, a new Transformation with the remaining
 * annotations is built, and the method calls itself on it. An empty or non-list annotation list,
 * or any input that is not a Transformation, fails. The two alternatives are tried in order, then
 * both once more from the original input before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm initialTerm = term;
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // First alternative: the head annotation must be a Weight, and anything else restores the
    // input for the next alternative.
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm weight = null;
      // Index 2 holds the annotation list, and each alternative inspects only its head.
      IStrategoTerm annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList)annos).head();
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)first).getConstructor())
        {
          weight = first.getSubterm(0);
          term = weight;
          context.popOnSuccess();
          return term;
        }
      }
      term = initialTerm;
    }
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm name = null;
      IStrategoTerm body = null;
      IStrategoTerm rest = null;
      IStrategoTerm first = null;
      name = term.getSubterm(0);
      body = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        first = ((IStrategoList)annos).head();
        rest = ((IStrategoList)annos).tail();
        term = first;
        // Skip a leading annotation that is not a weight and look further
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl)term).getConstructor())
        {
          // Rebuilding the term keeps name and body unchanged, so each recursive call sees one
          // annotation fewer. For annotations [Other, Weight(3)] the call on [Weight(3)] returns
          // 3, and for [Other] it reaches an empty list and fails.
          term = termFactory.makeAppl(editor_2._consTransformation_3, 
            new IStrategoTerm[]{name, body, rest});
          term = invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = initialTerm;
    }
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm weight = null;
      IStrategoTerm annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList)annos).head();
        if (first.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)first).getConstructor())
        {
          weight = first.getSubterm(0);
          term = weight;
          context.popOnSuccess();
          return term;
        }
      }
      term = initialTerm;
    }
    // Last alternative: failures here end the method instead of falling back.
    if (constructor != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = null;
    IStrategoTerm body = null;
    IStrategoTerm rest = null;
    IStrategoTerm first = null;
    name = term.getSubterm(0);
    body = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    if (annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList)annos).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    first = ((IStrategoList)annos).head();
    rest = ((IStrategoList)annos).tail();
    term = first;
    // A leading Weight would already have been returned by an earlier alternative, so this branch
    // only recurses past heads that are not Weight.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consTransformation_3, 
      new IStrategoTerm[]{name, body, rest});
    term = invoke(context, term);
    if (term == null)
    {          
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
