/*
 * Finds the type with get$Type, then walks the type's third subterm, its attribute list, from the
 * head and returns the first Att whose Name string equals attName.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On an MM model: the Att named attName of the type named typeName, as it stands there, with its
 * annotations. Fails when the type or the attribute is not found.
 */
public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm attName) {
    context.push("getAtt_0_2");
    term = get$Type_0_1.instance.invoke(context, term, typeName);
    // attName must be a string term: a Name(...) wrapper or any other term fails the lookup.
    if(term != null && attName.getTermType() == IStrategoTerm.STRING)
    {
      IStrategoTerm atts = term.getSubterm(2);
      // The walk stops at a tail that is not a list, so a malformed attribute list ends the search
      // and the strategy fails.
      for(; atts.getTermType() == IStrategoTerm.LIST && !((IStrategoList)atts).isEmpty(); atts = ((IStrategoList)atts).tail())
      {
        IStrategoTerm att = ((IStrategoList)atts).head();
        // Entries that are not an Att with a string inside Name are skipped, not treated as
        // errors; when two attributes share a name, the first one wins.
        if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()
          && att.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)att.getSubterm(0)).getConstructor()
          && att.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.STRING
          && ((IStrategoString)attName).stringValue().equals(((IStrategoString)att.getSubterm(0).getSubterm(0)).stringValue()))
        {
          context.popOnSuccess();
          return att;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
