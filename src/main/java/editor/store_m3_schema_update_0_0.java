package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.write_to_string_0_0;

/**
 * The statement that stores the model's ATerm text in the schema table, where webdsl_old_dm reads
 * it back with constCons84 and read_from_string: const572, the text as an SQL string
 * (regular$String$To$S$Q$L$String, which takes no text with a quote or backslash), const573.
 */
public class store_m3_schema_update_0_0 extends Strategy 
{ 
  public static store_m3_schema_update_0_0 instance = new store_m3_schema_update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("store_m3_schema_update_0_0");
    term = write_to_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
    }
    if(term != null)
    {
      term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const572, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const573, (IStrategoList)editor_2.constNil0))));
    }
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
