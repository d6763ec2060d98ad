// Stand-in for the Stratego runtime's mutable variable cell; a null value means unbound.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class TermReference {
  public IStrategoTerm value;

  public TermReference() {}

  public TermReference(IStrategoTerm value) { this.value = value; }
}
