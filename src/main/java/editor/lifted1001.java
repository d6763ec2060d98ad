/*
 * Joins constant strings with the two parts of a pair into a single string through concat_strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1001 extends Strategy 
{ 
  public static final lifted1001 instance = new lifted1001();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // (column, length) gives the unique key clause const569 column ` length ).
    ITermFactory termFactory = context.getFactory();
    // Any term other than a 2-tuple fails here, without pushing a trace frame.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) return null;
    // The list being joined is const569, then column, then const394, then length, with the
    // elements of constCons23 as its tail.
    term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const569, termFactory.makeListCons(term.getSubterm(0), termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(term.getSubterm(1), (IStrategoList)editor_2.constCons23)))));
    // concat_strings fails when a part is not a string.
    if(term == null) return null;
    return term;
  }
}
