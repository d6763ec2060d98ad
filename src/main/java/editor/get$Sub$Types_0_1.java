/*
 * Filters the member list of a model term by a lifted predicate that can see both the model and
 * the input term. The input is bound into a fresh TermReference, and the model must be an MM
 * application. Its first child is passed to filter_1_0 together with lifted773, whose fields carry
 * the model and the bound input, and the filtered list is the result. If that first attempt yields
 * nothing, the same steps run again from the original input with lifted774. Any failure there pops
 * the context frame as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm modelArg)
  {
    TermReference model = new TermReference(modelArg);
    context.push("getSubTypes_0_1");
    IStrategoTerm initialTerm = term;
    IStrategoTerm members = null;
    // The reference starts empty, so the check below binds it to the input term instead of
    // comparing it against an earlier binding.
    TermReference current = new TermReference();
    attempt:
    {
      if (current.value == null)
      {
        current.value = term;
      }
      else if (current.value != term && !current.value.match(term))
      {
        break attempt;
      }
      if (model.value != null)
      {
        term = model.value;
        // Only a model built with MM is searched; any other shape, or no model at all, skips to
        // the second alternative.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
        {
          members = term.getSubterm(0);
          term = members;
          lifted773 lifted773 = new lifted773();
          lifted773.e_696 = model;
          lifted773.k_366 = current;
          term = filter_1_0.instance.invoke(context, term, lifted773);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // Second alternative: the same match, tried once more on the original term
    term = initialTerm;
    IStrategoTerm retryMembers = null;
    TermReference retryCurrent = new TermReference();
    if (retryCurrent.value == null)
    {
      retryCurrent.value = term;
    }
    else if (retryCurrent.value != term && !retryCurrent.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    if (model.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = model.value;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    retryMembers = term.getSubterm(0);
    term = retryMembers;
    lifted774 lifted774 = new lifted774();
    lifted774.e_696 = model;
    lifted774.d_366 = retryCurrent;
    term = filter_1_0.instance.invoke(context, term, lifted774);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
 
}
