// Stand-in for the Stratego runtime's Context: the frame stack, the term factory, the primitives
// that the code invokes by name, and the dynamic-rule table (one value for each (name, key), keys
// compared with their annotations). SSL_new gives a fresh string. SSL_get_constructor gives a
// tuple "", a list "[]" and a string its quoted text, and SSL_mkterm builds each of them back.
// The JVM cannot fork: a child process runs in this process, and its id and exit status are
// recorded here for the parent to wait on.
package org.strategoxt.lang;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

public class Context {
  private final TermFactory factory = new TermFactory();
  private final ArrayDeque<String> frames = new ArrayDeque<>();
  private final Map<List<IStrategoTerm>, IStrategoTerm> rules = new HashMap<>();
  private int fresh;
  private final Map<Integer, Integer> children = new HashMap<>();
  private int lastChild = 1000;

  public ITermFactory getFactory() { return factory; }

  public void push(String name) { frames.push(name); }

  public void popOnSuccess() { frames.pop(); }

  public void popOnFailure() { frames.pop(); }

  public void setRule(IStrategoTerm name, IStrategoTerm key, IStrategoTerm value) {
    rules.put(Arrays.asList(name, key), value);
  }

  /** The value stored under (name, key), or null. */
  public IStrategoTerm lookupRule(IStrategoTerm name, IStrategoTerm key) {
    return rules.get(Arrays.asList(name, key));
  }

  /** Records a child process that has run to its end, with its exit status; gives its id. */
  public int recordChild(int status) {
    children.put(++lastChild, status);
    return lastChild;
  }

  /** The exit status of a recorded child, which is then no longer recorded; null for an unknown id. */
  public Integer waitChild(int id) {
    return children.remove(id);
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs) {
    switch (name) {
      case "SSL_stacktrace_get_all_frame_names": {
        IStrategoList l = factory.makeList();
        String[] names = frames.toArray(new String[0]);
        for (int i = names.length - 1; i >= 0; i--) l = factory.makeListCons(factory.makeString(names[i]), l);
        return l;
      }
      case "SSL_get_constructor": {
        IStrategoTerm t = targs[0];
        switch (t.getTermType()) {
          case IStrategoTerm.APPL: return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
          case IStrategoTerm.STRING: return factory.makeString(factory.annotateTerm(t, factory.makeList()).toString());
          case IStrategoTerm.INT: case IStrategoTerm.REAL: return t;
          case IStrategoTerm.LIST: return factory.makeString("[]");
          default: return factory.makeString("");
        }
      }
      case "SSL_new":
        return factory.makeString("n_" + ++fresh);
      case "SSL_get_arguments":
        return targs[0].getTermType() == IStrategoTerm.LIST ? targs[0] : factory.makeList(children(targs[0]));
      case "SSL_mkterm": {
        IStrategoTerm cons = targs[0];
        if (cons.getTermType() != IStrategoTerm.STRING) return cons.getTermType() == IStrategoTerm.INT || cons.getTermType() == IStrategoTerm.REAL ? cons : null;
        if (targs[1].getTermType() != IStrategoTerm.LIST) return null;
        IStrategoTerm[] kids = children(targs[1]);
        String n = ((IStrategoString) cons).stringValue();
        if (n.isEmpty()) return factory.makeTuple(kids);
        if (n.equals("[]")) return targs[1];
        if (n.startsWith("\"") && kids.length == 0) return factory.parse(n);
        return factory.makeAppl(factory.makeConstructor(n, kids.length), kids);
      }
      default:
        throw new UnsupportedOperationException("primitive " + name);
    }
  }

  /** The children of an application or tuple, or the elements of a list; none for other terms. */
  public static IStrategoTerm[] children(IStrategoTerm t) {
    return t.getAllSubterms();
  }

  /** The term with new children (the same shape and annotations). */
  public static IStrategoTerm rebuild(ITermFactory f, IStrategoTerm t, IStrategoTerm[] kids) {
    IStrategoTerm r;
    switch (t.getTermType()) {
      case IStrategoTerm.APPL: r = f.makeAppl(((IStrategoAppl) t).getConstructor(), kids); break;
      case IStrategoTerm.TUPLE: r = f.makeTuple(kids); break;
      case IStrategoTerm.LIST: r = f.makeList(kids); break;
      default: return t;
    }
    return f.annotateTerm(r, t.getAnnotations());
  }
}
