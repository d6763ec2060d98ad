// Stand-in for the Stratego runtime's terms: the one implementation of every term interface.
// A term is an application, a list cell (or the empty list), a string, an int, a real or a tuple,
// with a list of annotations. toString writes ATerm text.
package org.spoofax.interpreter.terms;

import java.util.Objects;

/**
 * One class serves every term kind here, so a cast to any term interface succeeds and only the
 * wrong accessor fails: intValue on a string term throws ClassCastException, and getConstructor on
 * a non-application gives null. The Spoofax runtime uses a separate class for each kind, so the
 * wrong cast itself throws ClassCastException.
 */
public final class StrategoTerm implements IStrategoAppl, IStrategoList, IStrategoString, IStrategoInt, IStrategoReal {
  final int type;
  final IStrategoConstructor constructor;
  final IStrategoTerm[] kids; // appl and tuple children; for a list cell: {head}
  final IStrategoList tail; // list cells only; null for the empty list
  final Object value; // String, Integer or Double
  final IStrategoList annotations; // null: none

  StrategoTerm(int type, IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList tail, Object value, IStrategoList annotations) {
    this.type = type;
    this.constructor = constructor;
    this.kids = kids;
    this.tail = tail;
    this.value = value;
    this.annotations = annotations == null || annotations.isEmpty() ? null : annotations;
  }

  StrategoTerm withAnnotations(IStrategoList annos) {
    return new StrategoTerm(type, constructor, kids, tail, value, annos);
  }

  public int getTermType() { return type; }

  public IStrategoConstructor getConstructor() { return constructor; }

  public IStrategoTerm getSubterm(int index) {
    if (type != LIST) return kids[index];
    IStrategoList l = this;
    for (int i = 0; i < index; i++) l = l.tail();
    return l.head();
  }

  public int getSubtermCount() {
    if (type == LIST) {
      int n = 0;
      for (IStrategoList l = this; !l.isEmpty(); l = l.tail()) n++;
      return n;
    }
    return kids == null ? 0 : kids.length;
  }

  public IStrategoTerm[] getAllSubterms() {
    IStrategoTerm[] all = new IStrategoTerm[getSubtermCount()];
    IStrategoList l = this;
    for (int i = 0; i < all.length; i++) {
      if (type == LIST) {
        all[i] = l.head();
        l = l.tail();
      } else all[i] = kids[i];
    }
    return all;
  }

  public IStrategoList getAnnotations() { return annotations == null ? TermFactory.EMPTY : annotations; }

  public IStrategoTerm head() { return kids[0]; }

  public IStrategoList tail() { return tail; }

  public boolean isEmpty() { return type == LIST && tail == null; }

  public String stringValue() { return (String) value; }

  public int intValue() { return (Integer) value; }

  public double realValue() { return (Double) value; }

  public boolean match(IStrategoTerm other) {
    if (this == other) return true;
    if (!(other instanceof StrategoTerm)) return false;
    StrategoTerm o = (StrategoTerm) other;
    if (type != o.type || constructor != o.constructor || !Objects.equals(value, o.value)) return false;
    if (!getAnnotations().match(o.getAnnotations())) return false;
    if (type == LIST) {
      if (isEmpty() || o.isEmpty()) return isEmpty() && o.isEmpty();
      StrategoTerm a = (StrategoTerm) tail, b = (StrategoTerm) o.tail;
      while (!a.isEmpty() && !b.isEmpty() && a.kids[0].match(b.kids[0]) && a.getAnnotations().match(b.getAnnotations())) {
        a = (StrategoTerm) a.tail;
        b = (StrategoTerm) b.tail;
      }
      return kids[0].match(o.kids[0]) && a.match(b);
    }
    if (getSubtermCount() != o.getSubtermCount()) return false;
    for (int i = 0; i < getSubtermCount(); i++) if (!kids[i].match(o.kids[i])) return false;
    return true;
  }

  @Override
  public boolean equals(Object o) { return o instanceof IStrategoTerm && match((IStrategoTerm) o); }

  @Override
  public int hashCode() { return toString().hashCode(); }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    write(b);
    return b.toString();
  }

  void write(StringBuilder b) {
    switch (type) {
      case STRING: quote(b, (String) value); break;
      case INT: case REAL: b.append(value); break;
      case LIST:
        b.append('[');
        for (IStrategoList l = this; !l.isEmpty(); l = l.tail()) {
          if (l != this) b.append(',');
          ((StrategoTerm) l.head()).write(b);
        }
        b.append(']');
        break;
      default:
        if (type == APPL) quoteName(b, constructor.getName());
        b.append('(');
        for (int i = 0; i < kids.length; i++) {
          if (i > 0) b.append(',');
          ((StrategoTerm) kids[i]).write(b);
        }
        b.append(')');
    }
    if (annotations != null) {
      String a = annotations.toString();
      b.append('{').append(a, 1, a.length() - 1).append('}');
    }
  }

  private static void quoteName(StringBuilder b, String name) {
    if (name.matches("[A-Za-z_][A-Za-z0-9_'\\-]*")) b.append(name);
    else quote(b, name);
  }

  static void quote(StringBuilder b, String s) {
    b.append('"');
    for (char c : s.toCharArray()) {
      switch (c) {
        case '"': b.append("\\\""); break;
        case '\\': b.append("\\\\"); break;
        case '\n': b.append("\\n"); break;
        case '\r': b.append("\\r"); break;
        case '\t': b.append("\\t"); break;
        default: b.append(c);
      }
    }
    b.append('"');
  }
}
