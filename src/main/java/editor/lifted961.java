/*
 * Filters attribute terms. It succeeds with the input unchanged when the term is an Att whose
 * second child is a PrimType, and fails on anything else.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted961 extends Strategy 
{ 
  public static final lifted961 instance = new lifted961();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Takes an attribute of a primitive type, as it is.
    IStrategoTerm att = term;
    // Constructors are compared by identity against the constructor objects held in editor_2.
    if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor()) return null;
    IStrategoTerm type = att.getSubterm(1);
    if(type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor()) return null;
    return att;
  }
}
