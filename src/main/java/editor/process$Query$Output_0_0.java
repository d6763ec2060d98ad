package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

/**
 * Reads the output file of the database client into the results that the JDBC path gives: one
 * result for each query, a list of rows, each the list of its column strings. The results are cut
 * apart where the separator statement (const451) printed its run of backticks
 * (string_tokenize_backtick); in each, a line is a row and a tab separates its columns, whose
 * escaped characters are restored (replace$Escapes). An empty line is a row of one empty column.
 */
public class process$Query$Output_0_0 extends Strategy 
{ 
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("processQueryOutput_0_0");
    term = explode_string_0_0.instance.invoke(context, term);
    IStrategoTerm tokens = term == null ? null : string_tokenize_backtick_0_0.instance.invoke(context, term);
    if(tokens == null)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> results = new ArrayList<>();
    for(IStrategoTerm token : tokens.getAllSubterms())
    {
      List<IStrategoTerm> rows = new ArrayList<>();
      List<IStrategoTerm> row = new ArrayList<>();
      List<IStrategoTerm> column = new ArrayList<>();
      // every token but the first begins with the newline that ends the separator's own line
      boolean separatorLine = !results.isEmpty();
      for(IStrategoTerm character : token.getAllSubterms())
      {
        int code = character.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)character).intValue() : -1;
        if(code == '\n' && separatorLine)
        {
          separatorLine = false;
          continue;
        }
        separatorLine = false;
        if(code == '\t' || code == '\n')
        {
          row.add(implode_string_0_0.instance.invoke(context, replace$Escapes_0_0.instance.invoke(context, termFactory.makeList(column.toArray(new IStrategoTerm[0])))));
          column.clear();
          if(code == '\n')
          {
            rows.add(termFactory.makeList(row.toArray(new IStrategoTerm[0])));
            row.clear();
          }
        }
        else
        {
          column.add(character);
        }
      }
      if(!column.isEmpty() || !row.isEmpty())
      {
        row.add(implode_string_0_0.instance.invoke(context, replace$Escapes_0_0.instance.invoke(context, termFactory.makeList(column.toArray(new IStrategoTerm[0])))));
        rows.add(termFactory.makeList(row.toArray(new IStrategoTerm[0])));
      }
      results.add(termFactory.makeList(rows.toArray(new IStrategoTerm[0])));
    }
    context.popOnSuccess();
    return termFactory.makeList(results.toArray(new IStrategoTerm[0]));
  }
}
