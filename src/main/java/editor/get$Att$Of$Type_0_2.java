/*
 * Recursion goes up the super chain first, looking each super name up in the schema with get$Type,
 * so the oldest ancestor's matches form the tail of the list and each level puts its own matches
 * in front of what it inherited.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The attributes of a type, its own and then those of its super types in the schema, whose type
 * is PrimType(Name(primTypeName)); the list may be empty. Fails on a term that is not a type.
 */
public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm primTypeName, IStrategoTerm schema) {
    ITermFactory termFactory = context.getFactory();
    context.push("getAttOfType_0_2");
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, term);
    if(atts == null || atts.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm inherited = null;
    IStrategoTerm superName = type$Super_0_0.instance.invoke(context, term);
    IStrategoTerm superType = superName == null ? null : get$Type_0_1.instance.invoke(context, schema, superName);
    if(superType != null)
    {
      // When this recursive call fails, or the super name cannot be looked up, inherited stays
      // null and the type counts as having no inherited attributes instead of failing.
      inherited = invoke(context, superType, primTypeName, schema);
    }
    IStrategoList found = inherited == null ? (IStrategoList)editor_2.constNil0 : (IStrategoList)inherited;
    // The own attributes are copied into an array so the next loop can walk them backwards.
    IStrategoTerm[] own = new IStrategoTerm[atts.getSubtermCount()];
    IStrategoList rest = (IStrategoList)atts;
    for(int i = 0; i < own.length; i++, rest = rest.tail()) own[i] = rest.head();
    // Walking backwards while consing keeps the attributes in their declared order: for own [a,
    // b], both matching, and inherited [c], the result is [a, b, c].
    for(int i = own.length - 1; i >= 0; i--)
    {
      IStrategoTerm type = att$Type_0_0.instance.invoke(context, own[i]);
      // The innermost subterm is the primitive type's name inside Name(...); a shared reference is
      // taken as equal before match is tried.
      if(type != null && type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor()
        && (type.getSubterm(0).getSubterm(0) == primTypeName || type.getSubterm(0).getSubterm(0).match(primTypeName)))
      {
        found = termFactory.makeListCons(own[i], found);
      }
    }
    context.popOnSuccess();
    return found;
  }
}
