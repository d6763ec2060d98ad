// Stand-in for the editor's host: it sets the package going in a new Context, reads the current
// term and any term arguments from ATerm text files, calls the strategy editor.NAME named on its
// command line, and prints the result as ATerm text, or says that the strategy failed and exits 1.
package host;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class Host {
  public static void main(String[] args) throws Exception {
    if (args.length < 2) {
      System.err.println("usage: host.Host STRATEGY CURRENT.aterm [ARG.aterm ...]");
      System.exit(2);
    }
    Context context = editor.Main.init(new Context());
    IStrategoTerm[] terms = new IStrategoTerm[args.length - 1];
    for (int i = 0; i < terms.length; i++) terms[i] = ((TermFactory) context.getFactory()).parse(new String(Files.readAllBytes(Paths.get(args[i + 1])), "UTF-8").trim());
    IStrategoTerm result = call(context, args[0], terms);
    if (result == null) {
      System.err.println(args[0] + " failed");
      System.exit(1);
    }
    System.out.println(result);
  }

  /** Calls editor.NAME on terms[0] with the other terms as its term arguments. */
  public static IStrategoTerm call(Context context, String name, IStrategoTerm... terms) throws Exception {
    Strategy s = (Strategy) Class.forName("editor." + name).getField("instance").get(null);
    Class<?>[] types = new Class<?>[terms.length + 1];
    types[0] = Context.class;
    java.util.Arrays.fill(types, 1, types.length, IStrategoTerm.class);
    Object[] values = new Object[terms.length + 1];
    values[0] = context;
    System.arraycopy(terms, 0, values, 1, terms.length);
    return (IStrategoTerm) Strategy.class.getMethod("invoke", types).invoke(s, values);
  }
}
