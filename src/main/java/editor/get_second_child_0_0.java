/*
 * Returns the second direct child of a term, taken from the argument list that the
 * SSL_get_arguments primitive yields; a term with fewer than two children fails. For f(a, b, c)
 * the arguments are [a, b, c], the tail is [b, c] and the result is b. The lookup is repeated once
 * from the original term before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm initialTerm = term;
    IStrategoTerm second = null;
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)arguments).tail();
      if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        term = second;
        // The success path returns without pushing a frame on the context, so there is nothing to
        // pop.
        return term;
      }
    }
    term = initialTerm;
    IStrategoTerm retrySecond = null;
    IStrategoTerm retryArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (retryArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)retryArguments).isEmpty())
    {
      IStrategoTerm retryRest = ((IStrategoList)retryArguments).tail();
      if (retryRest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)retryRest).isEmpty())
      {
        retrySecond = ((IStrategoList)retryRest).head();
        term = retrySecond;
        return term;
      }
    }
    // The frame is pushed only on this path, so that popOnFailure has a matching entry.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
 
}
