package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.read_text_file_0_0;

/**
 * Reads the properties file at the path: each line key=value (blank lines and lines starting with
 * # left out, both sides trimmed) sets the rule Property (const273) for the key, annotated with
 * constCons37, to (const616, value), which aux_$Property_0_2 unpacks. The result is the list of
 * (key, value) pairs. Fails when the file cannot be read, so that the next location is tried.
 */
public class read_properties_file_0_0 extends Strategy 
{ 
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("read_properties_file_0_0");
    IStrategoTerm text = read_text_file_0_0.instance.invoke(context, term);
    if(text == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList properties = (IStrategoList)editor_2.constNil0;
    String[] lines = ((IStrategoString)text).stringValue().split("\n");
    for(int i = lines.length - 1; i >= 0; i--)
    {
      String line = lines[i].trim();
      int equals = line.indexOf('=');
      if(line.isEmpty() || line.startsWith("#") || equals < 0) continue;
      IStrategoTerm key = termFactory.makeString(line.substring(0, equals).trim());
      IStrategoTerm value = termFactory.makeString(line.substring(equals + 1).trim());
      dr_set_rule_0_3.instance.invoke(context, key, editor_2.const273, termFactory.annotateTerm(key, Term.checkListAnnos(termFactory, editor_2.constCons37)), termFactory.makeTuple(editor_2.const616, value));
      properties = termFactory.makeListCons(termFactory.makeTuple(key, value), properties);
    }
    context.popOnSuccess();
    return properties;
  }
}
