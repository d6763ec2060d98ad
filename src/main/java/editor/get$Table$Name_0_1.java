/*
 * Builds a table name string for an attribute declaration of the form Att(Name(attribute),
 * DeclType(Name(type)), ...). The prefix comes from get$Att$Ann$Value_0_1 queried with const257,
 * falling back to the caller's defaultPrefix. The final string is produced by concat_strings_0_0
 * over a five-element list, and any other input shape fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm defaultPrefix)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("getTableName_0_1");
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm prefix = null;
    IStrategoTerm attribute = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        attName = nameTerm.getSubterm(0);
        IStrategoTerm declType = term.getSubterm(1);
        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
        {
          IStrategoTerm typeNameTerm = declType.getSubterm(0);
          if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
          {
            typeName = typeNameTerm.getSubterm(0);
            // The attribute is kept so the input term can be restored after the annotation lookup
            // replaces it.
            attribute = term;
            // Use the annotated value, or the given default when there is none
            term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const257);
            if (term == null)
            {              
              term = defaultPrefix;
            }
            prefix = term;
            term = attribute;
            // prefix is null only when no annotation value was found and the caller passed no
            // default, and in that case the method fails.
            if (prefix != null)
            {
              // The list is prefix, const126, attribute name, const126, type name, so with prefix
              // p, attribute a and type T the joined result is p, the const126 text, a, the
              // const126 text, T in that order.
              term = termFactory.makeListCons(prefix, 
                termFactory.makeListCons(editor_2.const126, 
                termFactory.makeListCons(attName, 
                termFactory.makeListCons(editor_2.const126, 
                termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
