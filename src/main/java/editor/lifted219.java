/*
 * Puts a new bundle in front of a list of bundles. The new bundle is built by SSL_mkterm from the
 * constructor name of the object t_692 and one argument list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted219 extends Strategy 
{ 
  TermReference t_692;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The bundles of a Model with an empty bundle for the type of the object t_692 in front.
    ITermFactory termFactory = context.getFactory();
    // A term that is not a list gives null here and fails, as does an unbound t_692.
    IStrategoList bundles = Term.checkListTail(term);
    if(bundles == null || t_692.value == null) return null;
    // SSL_get_constructor gives the constructor name of t_692, for example "Foo" for Foo(x).
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", t_692.value, Term.NO_STRATEGIES, new IStrategoTerm[]{t_692.value});
    // SSL_mkterm builds a term with that name, whose argument list is made from
    // editor_2.constNil0.
    IStrategoTerm bundle = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, termFactory.makeList(editor_2.constNil0)});
    // A failed build fails the strategy, and the incoming list is left as it is.
    if(bundle == null) return null;
    term = termFactory.makeListCons(bundle, bundles);
    return term;
  }
}
