/*
 * Folds a list of Att(Name(n), value, annotations) terms into an accumulator, one element at a
 * time from the head. For each element the cardinality is read from its annotations and turned
 * into an integer with make_int_0_0. add$Default$Attributes_0_4 then combines the accumulator,
 * object, that integer, the name and the value into the next accumulator, which the recursive call
 * on the tail carries on. An empty list returns the accumulator as it stands, and the matching
 * step is attempted three times before the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  /**
   * term is the remaining list, object is passed unchanged to every step, and result is the
   * accumulator built so far.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm 
  term, IStrategoTerm object, IStrategoTerm result)
  { 
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm term_14 = term;
    // Base case: invoking with [] and an accumulator R returns R without touching object.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) 
    {
      term = result;
    }
    else 
    {
      term = term_14;
      IStrategoTerm term_35 = term;
      IStrategoTerm tail = null;
      IStrategoTerm annotations = null;
      IStrategoTerm cardinality = null;
      IStrategoTerm name = null;
      IStrategoTerm value = null;
      IStrategoTerm acc = null;
      attempt1:
      {
        // Matches a non-empty list whose head has the three-child _consAtt_3 constructor and whose
        // first child has the one-child _consName_1 constructor; anything else skips to the next
        // attempt.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
        {
          IStrategoTerm head = ((IStrategoList)term).head();
          if(head.getTermType() == IStrategoTerm.APPL && 
          (editor_2._consAtt_3 == ((IStrategoAppl)head).
          getConstructor())) 
          {
            IStrategoTerm nameTerm = head.getSubterm(0);
            if(nameTerm.getTermType() == IStrategoTerm.APPL && 
            (editor_2._consName_1 == ((IStrategoAppl)nameTerm).
            getConstructor())) 
            {
              name = nameTerm.getSubterm(0);
              value = head.getSubterm(1);
              annotations = head.getSubterm(2);
              tail = ((IStrategoList)term).tail();
              term = annotations;
              IStrategoTerm term_161 = term;
              // The cardinality is looked up in the annotations with key editor_2.const151. When
              // that fails, errf_0_1 is tried on the annotations with editor_2.const474, and if
              // that also fails the attempt is abandoned.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const151);
              if(term == null) 
              {
                term = term_161;
                term = errf_0_1.instance.invoke(context, term, editor_2.const474);
                if(term == null) 
                {
                  break attempt1;
                }
              }
              cardinality = term;
              acc = result;
              // The accumulator is only replaced once both the integer conversion and
              // add$Default$Attributes_0_4 succeed, so a failing element leaves result intact for
              // the retry.
              term = make_int_0_0.instance.invoke(context, cardinality);
              if(term != null) 
              {
                term = add$Default$Attributes_0_4.instance.invoke(context, acc, object, term, name, value);
                if(term != null) 
                {
                  // Recursion threads the new accumulator through the tail: for [a, b] with
                  // accumulator R, a turns R into R1, b turns R1 into R2, and [] returns R2.
                  term = invoke(context, tail, object, term);
                  if(term != null) 
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Second attempt: restores the list saved before the first match and repeats the same steps.
      term = term_35;
      IStrategoTerm term_131 = term;
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) 
      {
        term = result;
      }
      else 
      {
        term = term_131;
        IStrategoTerm term_242 = term;
        IStrategoTerm tail2 = null;
        IStrategoTerm annotations2 = null;
        IStrategoTerm cardinality2 = null;
        IStrategoTerm name2 = null;
        IStrategoTerm value2 = null;
        IStrategoTerm acc2 = null;
        attempt2:
        {
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
          {
            IStrategoTerm head2 = ((IStrategoList)term).head();
            if(head2.getTermType() == IStrategoTerm.APPL && 
            (editor_2._consAtt_3 == ((IStrategoAppl)head2).
            getConstructor())) 
            {
              IStrategoTerm nameTerm2 = head2.getSubterm(0);
              if(nameTerm2.getTermType() == IStrategoTerm.APPL && 
              (editor_2._consName_1 == ((IStrategoAppl)nameTerm2).
              getConstructor())) 
              {
                name2 = nameTerm2.getSubterm(0);
                value2 = head2.getSubterm(1);
                annotations2 = head2.getSubterm(2);
                tail2 = ((IStrategoList)term).tail();
                term = annotations2;
                IStrategoTerm term_368 = term;
                term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const151);
                if(term == null) 
                {
                  term = term_368;
                  term = errf_0_1.instance.invoke(context, term, editor_2.const474);
                  if(term == null) 
                  {
                    break attempt2;
                  }
                }
                cardinality2 = term;
                acc2 = result;
                term = make_int_0_0.instance.invoke(context, cardinality2);
                if(term != null) 
                {
                  term = add$Default$Attributes_0_4.instance.invoke(context, acc2, object, term, name2, value2);
                  if(term != null) 
                  {
                    term = invoke(context, tail2, object, term);
                    if(term != null) 
                    {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        term = term_242;
        IStrategoTerm term_244 = term;
        // Last attempt: here every failed check pops the frame and returns null instead of falling
        // through, so a list that never matches fails the whole call.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) 
        {
          term = term_244;
          IStrategoTerm tail3 = null;
          IStrategoTerm annotations3 = null;
          IStrategoTerm cardinality3 = null;
          IStrategoTerm name3 = null;
          IStrategoTerm value3 = null;
          IStrategoTerm acc3 = null;
          if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) 
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm head3 = ((IStrategoList)term).head();
          if(head3.getTermType() != IStrategoTerm.APPL || 
          editor_2._consAtt_3 != ((IStrategoAppl)head3).getConstructor()) 
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm nameTerm3 = head3.getSubterm(0);
          if(nameTerm3.getTermType() != IStrategoTerm.APPL || 
          editor_2._consName_1 != ((IStrategoAppl)nameTerm3).getConstructor()) 
          {
            context.popOnFailure();
            return null;
          }
          name3 = nameTerm3.getSubterm(0);
          value3 = head3.getSubterm(1);
          annotations3 = head3.getSubterm(2);
          tail3 = ((IStrategoList)term).tail();
          term = annotations3;
          IStrategoTerm term_299 = term;
          // Same annotation lookup as above, except that a failed fallback now ends the call with
          // failure.
          term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const151);
          if(term == null) 
          {
            term = term_299;
            term = errf_0_1.instance.invoke(context, term, editor_2.const474);
            if(term == null) 
            {
              context.popOnFailure();
              return null;
            }
          }
          cardinality3 = term;
          acc3 = result;
          term = make_int_0_0.instance.invoke(context, cardinality3);
          // Conversion, combination and recursion are chained; the first null among them makes the
          // whole strategy fail.
          if(term == null || 
          (term = add$Default$Attributes_0_4.instance.invoke(context, acc3, object, term, name3, value3)) == null || 
          (term = invoke(context, tail3, object, term)) == null) 
          {
            context.popOnFailure();
            return null;
          }
        }
        else 
        {
          term = result;
        }
      }
    }
    // Reached for an empty list or a successful last attempt; the first two attempts return on
    // their own.
    context.popOnSuccess();
    return term;
  }
}
