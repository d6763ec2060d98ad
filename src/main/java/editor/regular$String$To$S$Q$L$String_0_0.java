/*
 * Builds a string from a string input. The input is exploded into character codes, and each code
 * is checked by one of five mapping strategies, lifted677 to lifted681, tried in that order. The
 * first alternative whose map succeeds returns const64, followed by the input string and the
 * strings in constCons15, all concatenated into one string. If the input is not a string or every
 * map fails, the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = null;

    context.push("regularStringToSQLString_0_0");
    original = term;
    init:
    {
      // str holds the unexploded input, since term is replaced first by the character list and
      // then by the map result.
      IStrategoTerm str = term;
      
      term = explode_string_0_0.instance.invoke(context, term);
      if (term == null)
        break init;
      // Only the success of this map matters: its result is not used, and the output below is
      // built from str.
      term = map_1_0.instance.invoke(context, term, lifted677.instance);
      if (term == null)
        break init; 
      // For an input "ab" the list is [const64, "ab" | constCons15], which concat_strings_0_0
      // joins into one string.
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(str, (IStrategoList) editor_2.constCons15));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    init:
    {
      IStrategoTerm str = term;
      
      term = explode_string_0_0.instance.invoke(context, term);
      if (term == null)
        break init;
      // Each later alternative differs only in the per-character strategy, so the output on
      // success is the same whichever one matches.
      term = map_1_0.instance.invoke(context, term, lifted678.instance);
      if (term == null)
        break init; 
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(str, (IStrategoList) editor_2.constCons15));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    init:
    {
      IStrategoTerm str = term;
      
      term = explode_string_0_0.instance.invoke(context, term);
      if (term == null)
        break init;
      term = map_1_0.instance.invoke(context, term, lifted679.instance);
      if (term == null)
        break init; 
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(str, (IStrategoList) editor_2.constCons15));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    init:
    {
      IStrategoTerm str = term;
      
      term = explode_string_0_0.instance.invoke(context, term);
      if (term == null)
        break init;
      term = map_1_0.instance.invoke(context, term, lifted680.instance);
      if (term == null)
        break init; 
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(str, (IStrategoList) editor_2.constCons15));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    init:
    {
      IStrategoTerm str = term;
      
      term = explode_string_0_0.instance.invoke(context, term);
      if (term == null)
        break init;
      term = map_1_0.instance.invoke(context, term, lifted681.instance);
      if (term == null)
        break init;
      term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(str, (IStrategoList) editor_2.constCons15));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when explode_string_0_0 fails on a non-string input or when no mapping strategy
    // accepts every character.
    context.popOnFailure();
    return null;
  }
}
