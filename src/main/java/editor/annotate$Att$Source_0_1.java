/*
 * Walks a list recursively, rewriting each head with $Att_3_0 using two _Id strategies and a
 * lifted980 that holds the name. The list is rebuilt cell by cell, and each cell keeps the
 * annotations of the input cell. An empty list yields editor_2.constNil0. A non-list input, or any
 * element that $Att_3_0 fails on, makes the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name) {
    ITermFactory factory = context.getFactory();
    // The name is wrapped so lifted980 can read it through t_698; the recursive call passes
    // nameRef.value back down.
    TermReference nameRef = new TermReference(name);
    context.push("annotateAttSource_0_1");
    IStrategoTerm original = term;
    if (!((term.getTermType() == IStrategoTerm.LIST) && ((IStrategoList)term).isEmpty())) {
      term = original;
      IStrategoTerm head = null;
      IStrategoTerm rest = null;
      IStrategoTerm newHead = null;
      IStrategoTerm newRest = null;
      IStrategoTerm annos = null;
      // This branch is reached for every input that is not an empty list, including non-lists, so
      // non-lists fail here.
      if ((term.getTermType() != IStrategoTerm.LIST) || ((IStrategoList)term).isEmpty()) {
        context.popOnFailure();
        return null;
      }
      head = ((IStrategoList)term).head();
      rest = ((IStrategoList)term).tail();
      annos = term.getAnnotations();
      term = head;
      lifted980 annotateAtt = new lifted980();
      annotateAtt.t_698 = nameRef;
      term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, annotateAtt);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      newHead = term;
      term = invoke(context, rest, nameRef.value);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      newRest = term;
      // checkListTail gives null when the rebuilt rest is not a list, which fails the call.
      IStrategoList tail = Term.checkListTail(newRest);
      if (tail == null) {
        context.popOnFailure();
        return null;
      }
      term = factory.annotateTerm(factory.makeListCons(newHead, tail), Term.checkListAnnos(factory, annos));
    } else {
      // An empty input, with any annotations it has, is replaced by editor_2.constNil0.
      term = editor_2.constNil0;
    }
    context.popOnSuccess();
    return term;
  }

}
