/*
 * Makes sure an attribute term Att(name, type, annos) carries an owner annotation. If getAttAnn
 * finds the const257 annotation on the attribute, it is rebuilt from its three subterms unchanged.
 * Otherwise Owner(s_owner) is put at the front of its annotation list. Input that is not an Att,
 * or whose third subterm is not a list, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm s_owner)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    IStrategoTerm t_name = null;
    IStrategoTerm t_type = null;
    IStrategoTerm t_annos = null;
    if (current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) current).getConstructor())
    {
      t_name = current.getSubterm(0);
      t_type = current.getSubterm(1);
      t_annos = current.getSubterm(2);
      IStrategoTerm t_saved = current;
      IStrategoTerm t_9 = current;
      // The lookup receives the whole attribute, not just annos; only its success or failure is
      // used, and its result is discarded.
      t_9 = get$Att$Ann_0_1.instance.invoke(context, t_9, editor_2.const257);
      if (t_9 != null)
      {
        t_9 = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{t_name, t_type, t_annos});
        context.popOnSuccess();
        return t_9;
      }
      else
      {
        current = t_saved;
        // checkListTail yields null when annos is not a list, which ends in failure; for example,
        // Att(n, t, [a]) becomes Att(n, t, [Owner(o), a]).
        IStrategoList t_tail = Term.checkListTail(t_annos);
        if (t_tail != null)
        {
          t_9 = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{t_name, t_type, termFactory.makeListCons(termFactory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[]{s_owner}), t_tail)});
          context.popOnSuccess();
          return t_9;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
} /* end class create$Owner$Annotation_0_1 */
