package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Transforms the list head, then advances the tail using the head's result as the next
 * transformation.
 */
final class lifted1067 extends Strategy 
{ 
  TermReference transformation;
  TermReference tail;
  TermReference transformedHead;
  TermReference head;
  TermReference transformedTail;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm bound = null;
    IStrategoTerm nextTransformation = null;

    IStrategoTerm result = null;
    loop:
    {
      IStrategoTerm list = term;
      // Empty lists and non-lists fail at once, before any reference is bound.
      if (list.getTermType() != IStrategoTerm.LIST || ((IStrategoList)list).isEmpty() ) break loop;
      // Each reference binds on first use and must match afterwards, so already bound references
      // can make this fail.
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
      
      headResult = transform$For$Detection_0_1.instance.invoke(context, head.value, transformation.value);
      if (headResult == null) break loop;
      if(transformedHead.value == null)
      {
        transformedHead.value = headResult;
      }
      else if(transformedHead.value != headResult && !transformedHead.value.match(headResult)) break loop;
      // The head's transformed result, not the original transformation, drives the tail.
      nextTransformation = transformedHead.value;
    
      IStrategoTerm tailResult;
      bound = tail.value;
      if(bound == null) break loop;
      
      tailResult = advance$Transformations_0_1.instance.invoke(context, tail.value, nextTransformation);
      if (tailResult == null) break loop;
      if(transformedTail.value == null)
      {
        transformedTail.value = tailResult;
      }
      else if(transformedTail.value != tailResult && !transformedTail.value.match(tailResult)) break loop;
    
      bound = head.value;
      if(bound == null) break loop;
    
      headResult = transformedTail.value;
      if(headResult == null) break loop;
    
      // Fails unless the tail result is a list, so the cast below holds.
      headResult = Term.checkListTail(headResult);
      if(headResult == null) break loop;
    
      // Example: [a, b] yields [a | advance$Transformations([b], transform$For$Detection(a,
      // transformation))]; the original head is kept.
      result = termFactory.makeListCons(head.value, (IStrategoList)headResult);
      if (true) return result;
    }
    return null;
  }
}
