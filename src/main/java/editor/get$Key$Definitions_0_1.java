/*
 * Builds on the unique key clauses. It scans the type's third subterm for the first Att whose name
 * string equals const123 and asks col$Name for its column. It then puts in front a clause made by
 * concatenating const568, the column, const394 and the strings of constCons23.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The key clauses of a root type's table: the primary key on the column of its const123
 * attribute, when it has one, followed by the unique keys (get$Unique$Key$Definitions). Fails
 * where get$Unique$Key$Definitions does.
 */
public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schema) {
    ITermFactory termFactory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    // Unique keys are fetched first because their failure is the only way this strategy fails;
    // every later step can only add to the list.
    IStrategoTerm keys = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, schema);
    if(keys == null)
    {
      context.popOnFailure();
      return null;
    }
    for(IStrategoTerm atts = term.getSubterm(2); atts.getTermType() == IStrategoTerm.LIST && !((IStrategoList)atts).isEmpty(); atts = ((IStrategoList)atts).tail())
    {
      IStrategoTerm att = ((IStrategoList)atts).head();
      if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()
        && att.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.STRING
        && ((IStrategoString)editor_2.const123).stringValue().equals(((IStrategoString)att.getSubterm(0).getSubterm(0)).stringValue()))
      {
        IStrategoTerm column = col$Name_0_1.instance.invoke(context, att, schema);
        // When col$Name gives no column or the concatenation fails, no primary key is added and
        // the unique keys are returned unchanged.
        IStrategoTerm primary = column == null ? null : concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const568, termFactory.makeListCons(column, termFactory.makeListCons(editor_2.const394, (IStrategoList)editor_2.constCons23))));
        if(primary != null)
        {
          keys = termFactory.makeListCons(primary, (IStrategoList)keys);
        }
        // The break ends the scan at the first attribute named const123, even when no clause was
        // built, so a later attribute of that name is never tried.
        break;
      }
    }
    context.popOnSuccess();
    return keys;
  }
}
