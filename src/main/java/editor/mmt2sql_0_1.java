package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The SQL that migrates a database built from the schema (m32schema) along the migration in
 * term: a Transformation (its named paths desugared against the schema, desugar_mmt_m3), a
 * TransformationList or a list of transformations (taken as a TransformationList), or Identity.
 * The schema is held, in the form that the rules read it
 * (desugar$M3, then every attribute with the name of its type, annotate$Att$Source), in the
 * reference s_698 of mmt2sql_0_1_fragment_3, which tries its rules and hands on to fragment_2 and
 * fragment_1. A migration that no rule translates fails.
 */
public class mmt2sql_0_1 extends Strategy 
{ 
  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schema) {
    context.push("mmt2sql_0_1");
    IStrategoTerm normalised = desugar$M3_0_0.instance.invoke(context, schema);
    if(normalised != null)
    {
      normalised = annotate$Att$Source_0_0.instance.invoke(context, normalised);
    }
    if(normalised != null)
    {
      TermReference s_698 = new TermReference(normalised);
      if(term.getTermType() == IStrategoTerm.LIST)
      {
        term = context.getFactory().makeAppl(editor_2._consTransformationList_1, term);
      }
      else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        // a lone Transformation has its named paths desugared as the heads of a list have
        term = desugar_mmt_m3_0_1.instance.invoke(context, term, normalised);
      }
      mmt2sql_0_1_fragment_3 fragment = new mmt2sql_0_1_fragment_3();
      fragment.s_698 = s_698;
      term = term == null ? null : fragment.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
