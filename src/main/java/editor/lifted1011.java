/*
 * Delegates a retry to lifted1009 by handing on its six bound references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1011 extends Strategy 
{ 
  TermReference q_535;
  TermReference r_535;
  TermReference s_535;
  TermReference t_535;
  TermReference u_535;
  TermReference x_535;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The second attempt runs the client as the first does.
    lifted1009 runClient = new lifted1009();
    // The fields map in order: host, database, SQL input file, user, password, output file.
    runClient.d_537 = q_535;
    runClient.e_537 = r_535;
    runClient.f_537 = s_535;
    runClient.g_537 = t_535;
    runClient.h_537 = u_535;
    runClient.j_537 = x_535;
    // A new lifted1009 is made on each call, and the TermReference objects are shared rather than
    // copied.
    term = runClient.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
