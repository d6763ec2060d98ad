package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * The mirror of sugar_mmt_m3: every named a.path of the migration (APath(AbbrEntityStep(..)) and
 * the longer ones) becomes the address path that the schema, annotated with addresses under
 * const164, stores for the named type or attribute. A named type that the schema lacks fails; an
 * attribute that its type lacks keeps its named step after the type's address.
 */
public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm schema) {
    context.push("desugar_mmt_m3_0_1");
    IStrategoTerm annotated = annotate$Addresses_0_1.instance.invoke(context, schema, editor_2.const164);
    if(annotated == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted790 rewrite = new lifted790();
    rewrite.schema = new TermReference(annotated);
    current = topdown_1_0.instance.invoke(context, current, rewrite);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
