/*
 * Rewrites an APath term into a longer explicit path, using locations looked up through env. Rule
 * one asks get$Location_0_1 for the path's location and, when type$Name_0_0 accepts it, yields
 * APath(AbbrEntityStep(Name(t))). Otherwise the input is restored, and rule two requires the
 * location to be an Att. It then takes the type name of the grandparent location and yields
 * APath(Step(AbbrEntityStep(Name(t)), AbbrAttStep(a))), with a the Att's first subterm. Any input
 * whose constructor is not APath fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm env) {
    IStrategoTerm result = null;
    ITermFactory factory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    IStrategoTerm original = current;
    IStrategoConstructor cons = 
      current.getTermType() == IStrategoTerm.APPL
         ? ((IStrategoAppl)current).getConstructor()
         : null;
    if(cons == editor.editor_2._consAPath_1) {
      IStrategoTerm path = null;
      path = current;
      // env is passed as the current term and the path as the term argument, so the lookup runs on
      // env and receives the path.
      current = get$Location_0_1.instance.invoke(context, env, path);
      if(current != null) {
        current = type$Name_0_0.instance.invoke(context, current);
        if(current != null) {
          current = factory.makeAppl(editor.editor_2._consAPath_1, factory.makeAppl(editor.editor_2._consAbbrEntityStep_1, factory.makeAppl(editor.editor_2._consName_1, current)));
          result = current;
          context.popOnSuccess();
          return result;
        }
      }
      // Restoring the input lets rule two start from the untouched APath, and rule two computes
      // the location again itself.
      current = original;
    }

    if(cons != editor.editor_2._consAPath_1)
      { context.popOnFailure(); result = null ; return result ; } 
    IStrategoTerm pathTerm = null;
    IStrategoTerm attributeName = null;
    IStrategoTerm location = null;
    IStrategoTerm grandParentLocation = null;
    pathTerm = current;
    current = get$Location_0_1.instance.invoke(context, env, pathTerm);
    if(current == null)
       { context.popOnFailure(); result = null ; return result ; } 
    location = current;
    current = get$Grand$Parent$Location_0_1.instance.invoke(context, env, pathTerm);
    if(current == null)
       { context.popOnFailure(); result = null ; return result ; } 
    grandParentLocation = current;
    current = location;
    if(current.getTermType() == IStrategoTerm.APPL
       && editor.editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor()) {
      // The Att's first subterm goes into AbbrAttStep as it is, without being wrapped in Name.
      attributeName = current.getSubterm(0);
    } else { context.popOnFailure(); result = null ; return result ; } 
    // The entity step names the type of the grandparent location, not the type of the location
    // itself.
    current = type$Name_0_0.instance.invoke(context, grandParentLocation);
    if(current == null)
       { context.popOnFailure(); result = null ; return result ; } 
    current = factory.makeAppl(editor.editor_2._consAPath_1, factory.makeAppl(editor.editor_2._consStep_2, factory.makeAppl(editor.editor_2._consAbbrEntityStep_1, factory.makeAppl(editor.editor_2._consName_1, current)), factory.makeAppl(editor.editor_2._consAbbrAttStep_1, attributeName)));
    result = current;
    context.popOnSuccess();
    return result;
  }
}
