package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_string_0_0;

/**
 * The removal of an attribute from a ModelDatabase: the attribute named attr of the type to (a
 * type of the schema, or its name) loses its column, through the queued update const303 table
 * const349 column constCons19 (execute$Update), with the table and column names of the schema
 * (table$Name, col$Name). A plural attribute loses its join table (table$Name_0_2), through the
 * queued update Delete([table]). Fails when the schema lacks the type or the attribute, and on any
 * other term.
 */
public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm to, IStrategoTerm attr, IStrategoTerm schema) {
    ITermFactory termFactory = context.getFactory();
    context.push("removeAtt_0_3");
    IStrategoTerm typeName = is_string_0_0.instance.invoke(context, to);
    if(typeName == null) typeName = type$Name_0_0.instance.invoke(context, to);
    IStrategoTerm type = typeName == null ? null : get$Type_0_1.instance.invoke(context, schema, typeName);
    IStrategoTerm att = type == null ? null : get$Att_0_2.instance.invoke(context, schema, typeName, attr);
    IStrategoTerm table = att == null ? null : table$Name_0_1.instance.invoke(context, type, schema);
    IStrategoTerm update = null;
    if(table != null)
    {
      att = termFactory.makeAppl(editor_2._consAtt_3, att.getSubterm(0), att.getSubterm(1), termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, typeName), (IStrategoList)att.getSubterm(2)));
      IStrategoTerm joinTable = is$Plural_0_0.instance.invoke(context, att) == null ? null : table$Name_0_2.instance.invoke(context, att, schema, type);
      IStrategoTerm column = joinTable != null ? null : col$Name_0_1.instance.invoke(context, att, schema);
      if(joinTable != null) update = termFactory.makeAppl(editor_2._consDelete_1, termFactory.makeListCons(joinTable, (IStrategoList)editor_2.constNil0));
      else if(column != null) update = termFactory.makeList(editor_2.const303, table, editor_2.const349, column, ((IStrategoList)editor_2.constCons19).head());
    }
    if(update == null || (term = execute$Update_0_1.instance.invoke(context, term, update)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
