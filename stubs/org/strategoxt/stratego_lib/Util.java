// Shared helpers of the Stratego library stand-in (numbers, pairs, lists, streams, printing).
package org.strategoxt.stratego_lib;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.UnaryOperator;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/**
 * Shared helpers of the strategy classes here: pair and type tests, int-or-real arithmetic, a
 * one-level all, list concat and union, stderr printing, and a static table of open writers, keyed
 * by the int that open puts in Stream(n) and that stream and close read back.
 */
final class Util {
  private static final Map<Integer, Writer> STREAMS = new ConcurrentHashMap<>();

  static IStrategoTerm[] pair(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == 2 ? new IStrategoTerm[] {t.getSubterm(0), t.getSubterm(1)} : null;
  }

  static String str(IStrategoTerm t) { return ((IStrategoString) t).stringValue(); }

  static boolean strings(IStrategoTerm... ts) {
    for (IStrategoTerm t : ts) if (t == null || t.getTermType() != IStrategoTerm.STRING) return false;
    return true;
  }

  static boolean isNumber(IStrategoTerm t) { return t.getTermType() == IStrategoTerm.INT || t.getTermType() == IStrategoTerm.REAL; }

  static double num(IStrategoTerm t) { return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) t).intValue() : ((IStrategoReal) t).realValue(); }

  /** (x, y) -> x op y: ints give an int, any real gives a real; fails on other terms and on an int division by zero. */
  static IStrategoTerm arith(Context context, IStrategoTerm t, char op) {
    IStrategoTerm[] p = pair(t);
    if (p == null || !isNumber(p[0]) || !isNumber(p[1])) return null;
    ITermFactory f = context.getFactory();
    if (p[0].getTermType() == IStrategoTerm.INT && p[1].getTermType() == IStrategoTerm.INT) {
      int x = ((IStrategoInt) p[0]).intValue(), y = ((IStrategoInt) p[1]).intValue();
      if ((op == '/' || op == '%') && y == 0) return null;
      return f.makeInt(op == '+' ? x + y : op == '-' ? x - y : op == '*' ? x * y : op == '/' ? x / y : x % y);
    }
    double x = num(p[0]), y = num(p[1]);
    return f.makeReal(op == '+' ? x + y : op == '-' ? x - y : op == '*' ? x * y : op == '/' ? x / y : x % y);
  }

  /** all(s): s on every child; fails where s fails. */
  static IStrategoTerm all(Context context, IStrategoTerm t, UnaryOperator<IStrategoTerm> s) {
    IStrategoTerm[] kids = Context.children(t);
    boolean changed = false;
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm r = s.apply(kids[i]);
      if (r == null) return null;
      changed |= r != kids[i];
      kids[i] = r;
    }
    return changed ? Context.rebuild(context.getFactory(), t, kids) : t;
  }

  static IStrategoTerm concat(Context context, IStrategoTerm[] lists) {
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoTerm l : lists) {
      if (l.getTermType() != IStrategoTerm.LIST) return null;
      for (IStrategoTerm x : Context.children(l)) out.add(x);
    }
    return context.getFactory().makeList(out.toArray(new IStrategoTerm[0]));
  }

  static IStrategoList union(ITermFactory f, IStrategoList l1, IStrategoList l2) {
    List<IStrategoTerm> out = new ArrayList<>();
    IStrategoTerm[] ys = Context.children(l2);
    next:
    for (IStrategoTerm x : Context.children(l1)) {
      for (IStrategoTerm y : ys) if (x.match(y)) continue next;
      out.add(x);
    }
    IStrategoList r = l2;
    for (int i = out.size() - 1; i >= 0; i--) r = f.makeListCons(out.get(i), r);
    return r;
  }

  static IStrategoTerm open(Context context, Writer w) {
    // Tries size + 1 first and counts up past taken keys: with streams 1 and 2 opened and 1
    // closed, size is 1 and key 2 is taken, so 3 is used.
    int n = STREAMS.size() + 1;
    while (STREAMS.putIfAbsent(n, w) != null) n++;
    return context.getFactory().makeAppl(context.getFactory().makeConstructor("Stream", 1), context.getFactory().makeInt(n));
  }

  static Writer stream(IStrategoTerm t) {
    if (t.getTermType() != IStrategoTerm.APPL || t.getSubtermCount() != 1 || t.getSubterm(0).getTermType() != IStrategoTerm.INT) return null;
    return STREAMS.get(((IStrategoInt) t.getSubterm(0)).intValue());
  }

  static Writer close(IStrategoTerm t) {
    Writer w = stream(t);
    if (w != null) STREAMS.remove(((IStrategoInt) t.getSubterm(0)).intValue());
    return w;
  }

  /** Prints the terms on one line of stderr: strings as their text, other terms as ATerm text. */
  static void print(IStrategoTerm... ts) {
    StringBuilder b = new StringBuilder();
    for (IStrategoTerm t : ts) {
      if (t == null) continue;
      if (b.length() > 0) b.append(' ');
      b.append(t.getTermType() == IStrategoTerm.STRING ? str(t) : t.toString());
    }
    System.err.println(b);
  }
}
