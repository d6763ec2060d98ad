// Stand-in for the Stratego runtime's term factory. Constructors are interned by name and arity,
// so every part of the program shares one object for each (the code compares them with ==).
// parse reads ATerm text (applications, quoted constructor names, strings, ints, reals, lists,
// tuples and {annotations}).
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TermFactory implements ITermFactory {
  static final StrategoTerm EMPTY = new StrategoTerm(IStrategoTerm.LIST, null, null, null, null, null);
  private static final ConcurrentHashMap<String, IStrategoConstructor> CONSTRUCTORS = new ConcurrentHashMap<>();

  private static final class Constructor implements IStrategoConstructor {
    final String name;
    final int arity;

    Constructor(String name, int arity) {
      this.name = name;
      this.arity = arity;
    }

    public String getName() { return name; }

    public int getArity() { return arity; }

    @Override
    public String toString() { return name + "/" + arity; }
  }

  public IStrategoConstructor makeConstructor(String name, int arity) {
    return CONSTRUCTORS.computeIfAbsent(name + "/" + arity, k -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids) {
    return new StrategoTerm(IStrategoTerm.APPL, constructor, kids.clone(), null, null, null);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... kids) {
    return new StrategoTerm(IStrategoTerm.TUPLE, null, kids.clone(), null, null, null);
  }

  public IStrategoList makeList(IStrategoTerm... kids) {
    IStrategoList l = EMPTY;
    for (int i = kids.length - 1; i >= 0; i--) l = makeListCons(kids[i], l);
    return l;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new StrategoTerm(IStrategoTerm.LIST, null, new IStrategoTerm[] {head}, tail, null, null);
  }

  public IStrategoString makeString(String value) {
    return new StrategoTerm(IStrategoTerm.STRING, null, null, null, value, null);
  }

  public IStrategoInt makeInt(int value) {
    return new StrategoTerm(IStrategoTerm.INT, null, null, null, value, null);
  }

  public IStrategoReal makeReal(double value) {
    return new StrategoTerm(IStrategoTerm.REAL, null, null, null, value, null);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
    if (term == EMPTY && annotations.isEmpty()) return EMPTY;
    return ((StrategoTerm) term).withAnnotations(annotations);
  }

  /** Reads one term of ATerm text; throws IllegalArgumentException on malformed text. */
  public IStrategoTerm parse(String text) {
    int[] pos = {0};
    IStrategoTerm t = parse(text, pos);
    skip(text, pos);
    if (pos[0] != text.length()) throw new IllegalArgumentException("unexpected text at " + pos[0]);
    return t;
  }

  private IStrategoTerm parse(String s, int[] p) {
    skip(s, p);
    if (p[0] >= s.length()) throw new IllegalArgumentException("unexpected end of term");
    char c = s.charAt(p[0]);
    IStrategoTerm t;
    if (c == '[') {
      p[0]++;
      t = makeList(parseList(s, p, ']').toArray(new IStrategoTerm[0]));
    } else if (c == '(') {
      p[0]++;
      t = makeTuple(parseList(s, p, ')').toArray(new IStrategoTerm[0]));
    } else if (c == '"') {
      String str = readString(s, p);
      skip(s, p);
      if (p[0] < s.length() && s.charAt(p[0]) == '(') {
        p[0]++;
        List<IStrategoTerm> kids = parseList(s, p, ')');
        t = makeAppl(makeConstructor(str, kids.size()), kids.toArray(new IStrategoTerm[0]));
      } else t = makeString(str);
    } else if (c == '-' || Character.isDigit(c)) {
      int start = p[0]++;
      while (p[0] < s.length() && (Character.isDigit(s.charAt(p[0])) || ".eE-+".indexOf(s.charAt(p[0])) >= 0)) p[0]++;
      String num = s.substring(start, p[0]);
      t = num.matches("-?\\d+") ? makeInt(Integer.parseInt(num)) : makeReal(Double.parseDouble(num));
    } else if (Character.isLetter(c) || c == '_') {
      int start = p[0];
      while (p[0] < s.length() && (Character.isLetterOrDigit(s.charAt(p[0])) || "_-'".indexOf(s.charAt(p[0])) >= 0)) p[0]++;
      String name = s.substring(start, p[0]);
      skip(s, p);
      List<IStrategoTerm> kids = new ArrayList<>();
      if (p[0] < s.length() && s.charAt(p[0]) == '(') {
        p[0]++;
        kids = parseList(s, p, ')');
      }
      t = makeAppl(makeConstructor(name, kids.size()), kids.toArray(new IStrategoTerm[0]));
    } else throw new IllegalArgumentException("unexpected '" + c + "' at " + p[0]);
    skip(s, p);
    if (p[0] < s.length() && s.charAt(p[0]) == '{') {
      p[0]++;
      t = annotateTerm(t, makeList(parseList(s, p, '}').toArray(new IStrategoTerm[0])));
    }
    return t;
  }

  private List<IStrategoTerm> parseList(String s, int[] p, char close) {
    List<IStrategoTerm> items = new ArrayList<>();
    skip(s, p);
    if (p[0] < s.length() && s.charAt(p[0]) == close) {
      p[0]++;
      return items;
    }
    while (true) {
      items.add(parse(s, p));
      skip(s, p);
      if (p[0] >= s.length()) throw new IllegalArgumentException("missing '" + close + "'");
      char c = s.charAt(p[0]++);
      if (c == close) return items;
      if (c != ',') throw new IllegalArgumentException("expected ',' or '" + close + "' at " + (p[0] - 1));
    }
  }

  private static String readString(String s, int[] p) {
    StringBuilder b = new StringBuilder();
    p[0]++;
    while (true) {
      if (p[0] >= s.length()) throw new IllegalArgumentException("unterminated string");
      char c = s.charAt(p[0]++);
      if (c == '"') return b.toString();
      if (c == '\\' && p[0] < s.length()) {
        char e = s.charAt(p[0]++);
        b.append(e == 'n' ? '\n' : e == 'r' ? '\r' : e == 't' ? '\t' : e);
      } else b.append(c);
    }
  }

  private static void skip(String s, int[] p) {
    while (p[0] < s.length() && Character.isWhitespace(s.charAt(p[0]))) p[0]++;
  }
}
