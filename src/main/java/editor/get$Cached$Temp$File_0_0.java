package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * The temporary file kept for a key: the same path each time for the same key. The rule
 * TempFileCache (const604) holds (const605, key, file, older), which aux_$Temp$File$Cache_0_2
 * unpacks into the list of (key, file) pairs; a key not in it gets a file from the pool
 * (get$Temp$File$Using$Pool), and the rule is set with the new pair in front.
 */
public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm key = term;
    IStrategoTerm stored = dr_lookup_rule_0_2.instance.invoke(context, key, editor_2.const604, editor_2.constCons37);
    IStrategoTerm cache = stored == null ? null : aux_$Temp$File$Cache_0_2.instance.invoke(context, stored, key, key);
    if(cache == null)
    {
      cache = editor_2.constNil0;
    }
    for(IStrategoList pairs = Term.checkListTail(cache); pairs != null && !pairs.isEmpty(); pairs = pairs.tail())
    {
      IStrategoTerm pair = pairs.head();
      if(pair.getSubterm(0) == key || pair.getSubterm(0).match(key))
      {
        context.popOnSuccess();
        return pair.getSubterm(1);
      }
    }
    IStrategoTerm file = get$Temp$File$Using$Pool_0_0.instance.invoke(context, key);
    if(file == null || dr_set_rule_0_3.instance.invoke(context, key, editor_2.const604, editor_2.constCons37, termFactory.makeTuple(editor_2.const605, key, file, cache)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return file;
  }
}
