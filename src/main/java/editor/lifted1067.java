/*
 * Every reference field is shared with the caller. A reference that is still unbound is bound
 * here, and one that is already bound must match the term found at that step, or the strategy
 * fails. Steps run in a fixed order: head, tail, modelAfterHead, transformedTail. Each failure
 * breaks out of the labeled block to the null return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Applies the list head to the model, then advances the tail against the model that the head
 * gives.
 */
final class lifted1067 extends Strategy 
{ 
  /**
   * model is only read, never bound here; its current value goes to the head transformation.
   */
  TermReference model;
  TermReference tail;
  TermReference modelAfterHead;
  TermReference head;
  TermReference transformedTail;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm bound = null;
    IStrategoTerm nextModel = null;

    IStrategoTerm result = null;
    loop:
    {
      IStrategoTerm list = term;
      // A non-list or the empty list fails at once; a one-element list [a] hands its empty tail []
      // to advance$Transformations.
      if (list.getTermType() != IStrategoTerm.LIST || ((IStrategoList)list).isEmpty() ) break loop;
      if(head.value == null)
      {
        head.value = ((IStrategoList)list).head();
      }
      else if(head.value != ((IStrategoList)list).head() && !head.value.match(((IStrategoList)list).head())) break loop;
      if(tail.value == null)
      {
        tail.value = ((IStrategoList)list).tail();
      }
      else if(tail.value != ((IStrategoList)list).tail() && !tail.value.match(((IStrategoList)list).tail())) break loop;
    
      IStrategoTerm headResult;
      bound = head.value;
      if(bound == null) break loop;
      
      headResult = transform$For$Detection_0_1.instance.invoke(context, head.value, model.value);
      if (headResult == null) break loop;
      if(modelAfterHead.value == null)
      {
        modelAfterHead.value = headResult;
      }
      else if(modelAfterHead.value != headResult && !modelAfterHead.value.match(headResult)) break loop;
      // The model as the head leaves it, not the original model, drives the tail.
      nextModel = modelAfterHead.value;
    
      IStrategoTerm tailResult;
      bound = tail.value;
      if(bound == null) break loop;
      
      tailResult = advance$Transformations_0_1.instance.invoke(context, tail.value, nextModel);
      if (tailResult == null) break loop;
      // A transformedTail already bound by the caller turns this step into a check that the tail
      // advances to exactly that list.
      if(transformedTail.value == null)
      {
        transformedTail.value = tailResult;
      }
      else if(transformedTail.value != tailResult && !transformedTail.value.match(tailResult)) break loop;
    
      bound = head.value;
      if(bound == null) break loop;
    
      headResult = transformedTail.value;
      if(headResult == null) break loop;
    
      // The cons cell needs a list as its tail, so a non-list result from advance$Transformations
      // fails here.
      headResult = Term.checkListTail(headResult);
      if(headResult == null) break loop;
    
      // Example: [a, b] yields [a | advance$Transformations([b], transform$For$Detection(a,
      // model))]; the original head is kept.
      result = termFactory.makeListCons(head.value, (IStrategoList)headResult);
      if (true) return result;
    }
    return null;
  }
}
