package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * How small the node is next to the target model: N / (N + n), with n its number of nodes and N
 * that of the target, which derive$Transformation keeps in the rule NrNodes (const510, unpacked by
 * aux_$Nr$Nodes_0_1). Near 1 for a small node, always above 0. Fails when N is not set.
 */
public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm stored = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const510, editor_2.constCons37);
    IStrategoTerm total = stored == null ? null : aux_$Nr$Nodes_0_1.instance.invoke(context, stored, term);
    IStrategoTerm nodes = nr$Nodes_0_0.instance.invoke(context, term);
    IStrategoTerm sum = total == null ? null : add_0_0.instance.invoke(context, termFactory.makeTuple(total, nodes));
    IStrategoTerm relative = sum == null ? null : divr_0_0.instance.invoke(context, termFactory.makeTuple(total, sum));
    if(relative == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return relative;
  }
}
