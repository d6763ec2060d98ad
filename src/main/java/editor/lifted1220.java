package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1220 extends Strategy 
{ 
  public static final lifted1220 instance = new lifted1220();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Keeps a row that names a restorable table: a copy that a migration keeps of a join table
    // (its name ends with constCons53) until it has restored the rows.
    IStrategoTerm row = term;
    IStrategoTerm name = row.getTermType() == IStrategoTerm.LIST && !((IStrategoList)row).isEmpty() ? ((IStrategoList)row).head() : null;
    IStrategoTerm suffix = ((IStrategoList)editor_2.constCons53).head();
    if(name == null || name.getTermType() != IStrategoTerm.STRING || !((IStrategoString)name).stringValue().endsWith(((IStrategoString)suffix).stringValue())) return null;
    return row;
  }
}
