/*
 * Finds the item of the data object whose constructor name equals the name inside the given Att,
 * and computes that item's next value. It rebuilds the item with that value and then rebuilds the
 * object around the new item list, keeping the object's constructor and first subterm.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.inc_0_0;

/**
 * The data object C(id, items) with the value of the attribute Att(Name(n), _, _) made the next
 * one: an int one more, a string with its trailing number one more ("Ann" gives "Ann1", "Ann1"
 * gives "Ann2"). Fails when the object has no such value or it is neither.
 */
public class inc$Att_0_1 extends Strategy 
{ 
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att) {
    ITermFactory termFactory = context.getFactory();
    context.push("incAtt_0_1");
    // The Att must be Att/3 and the object must have exactly two subterms, the second a list;
    // anything else fails without looking at items.
    if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor() && term.getSubtermCount() == 2
      && Term.checkListTail(term.getSubterm(1)) != null)
    {
      // This assumes the Att's first subterm is Name(n); n is compared with the constructor names
      // of the items.
      IStrategoTerm name = att.getSubterm(0).getSubterm(0);
      IStrategoTerm[] items = term.getSubterm(1).getAllSubterms();
      for(int i = 0; i < items.length; i++)
      {
        IStrategoTerm itemName = context.invokePrimitive("SSL_get_constructor", items[i], Term.NO_STRATEGIES, new IStrategoTerm[]{items[i]});
        // An item counts only when it has exactly one subterm and its constructor name equals n,
        // by identity or by match.
        if(items[i].getSubtermCount() != 1 || (itemName != name && !itemName.match(name))) continue;
        IStrategoTerm value = items[i].getSubterm(0);
        // inc_0_0 handles an int value; for any other value it fails, and a string then goes on to
        // the step below.
        IStrategoTerm next = inc_0_0.instance.invoke(context, value);
        if(next == null && value.getTermType() == IStrategoTerm.STRING)
        {
          String text = ((IStrategoString)value).stringValue();
          // The regex strips only the trailing run of digits, so "A09" has stem "A" and digits
          // "09", and "A09" becomes "A10".
          String stem = text.replaceAll("[0-9]+$", "");
          String digits = text.substring(stem.length());
          next = termFactory.makeString(stem + (digits.isEmpty() ? 1 : Long.parseLong(digits) + 1));
        }
        // Only the first matching item is tried; when its value can be stepped neither way, the
        // loop stops and the strategy fails.
        if(next == null) break;
        items[i] = context.invokePrimitive("SSL_mkterm", items[i], Term.NO_STRATEGIES, new IStrategoTerm[]{itemName, termFactory.makeList(next)});
        term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term}), termFactory.makeList(term.getSubterm(0), termFactory.makeList(items))});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
