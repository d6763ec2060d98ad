// Stand-in for the WebDSL front end's parser, as far as data models go. It reads an application
// ("application name") or a module ("module name") file into
//   Application(name, [def]) / Module(name, [def]) with the definitions
//   Imports(module), Section(name), Entity(name, super, [prop]), EntityNoSuper(name, [prop]),
//   Property(name, kind, sort, [Anno(text)]) with kind "::", "->" or "<>" and the sort
//   SimpleSort(name) or GenericSort(name, [sort]).
// Derived properties (":=") and every other definition (pages, functions, ...) are passed over;
// a malformed entity, an unbalanced brace or a missing file is an error (the parse fails).
package org.webdsl.webdsl_front;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class WebDSLParser {
  private static final Pattern TOKEN = Pattern.compile("\\s+|//[^\\n]*|/\\*.*?\\*/|(\"(?:[^\"\\\\]|\\\\.)*\"|::|->|<>|:=|[A-Za-z_][A-Za-z0-9_]*|[0-9]+|\\S)", Pattern.DOTALL);
  private final ITermFactory f;
  private final List<String> tokens = new ArrayList<>();
  private final List<Integer> lines = new ArrayList<>();
  private int pos;

  private WebDSLParser(ITermFactory f, String text) {
    this.f = f;
    Matcher m = TOKEN.matcher(text);
    int line = 1, at = 0;
    while (m.find()) {
      line += count(text.substring(at, m.start()));
      at = m.start();
      if (m.group(1) != null) {
        tokens.add(m.group(1));
        lines.add(line);
      }
    }
  }

  private static int count(String s) {
    return (int) s.chars().filter(c -> c == '\n').count();
  }

  /** The AST of the file, or null when it is missing or does not parse. */
  public static IStrategoTerm parse(ITermFactory f, Path file) {
    try {
      return new WebDSLParser(f, new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).unit();
    } catch (IOException | IllegalArgumentException e) {
      System.err.println(file + ": " + e.getMessage());
      return null;
    }
  }

  private IStrategoTerm unit() {
    String kind = next();
    if (!kind.equals("application") && !kind.equals("module")) throw error("application or module expected");
    String name = qualifiedName();
    List<IStrategoTerm> defs = new ArrayList<>();
    while (pos < tokens.size()) {
      IStrategoTerm def = definition();
      if (def != null) defs.add(def);
    }
    return appl(kind.equals("application") ? "Application" : "Module", str(name), f.makeList(defs.toArray(new IStrategoTerm[0])));
  }

  private IStrategoTerm definition() {
    int line = lines.get(pos);
    String word = next();
    switch (word) {
      case "imports":
        return appl("Imports", str(qualifiedName()));
      case "section":
        StringBuilder name = new StringBuilder();
        while (pos < tokens.size() && lines.get(pos) == line) name.append(name.length() > 0 ? " " : "").append(next());
        return appl("Section", str(name.toString()));
      case "entity":
        String entity = identifier();
        String superEntity = peek(":") ? skip(":") + identifier() : null;
        List<IStrategoTerm> props = properties();
        return superEntity == null ? appl("EntityNoSuper", str(entity), list(props)) : appl("Entity", str(entity), str(superEntity), list(props));
      default:
        // Any other definition: its words up to the end of its block, if it has one.
        int depth = 0;
        while (true) {
          if (word.equals("{")) depth++;
          if (word.equals("}") && --depth < 0) throw error("unbalanced '}'");
          // This stub ends a definition without a block at the end of its line, unless the next
          // line opens with '{'. The real WebDSL grammar does not use line breaks to separate
          // definitions.
          if (depth == 0 && (word.equals("}") || pos >= tokens.size() || lines.get(pos) != line && !tokens.get(pos).equals("{"))) return null;
          if (pos >= tokens.size()) throw error("missing '}'");
          word = next();
        }
    }
  }

  private List<IStrategoTerm> properties() {
    skip("{");
    List<IStrategoTerm> props = new ArrayList<>();
    while (!peek("}")) {
      String name = identifier();
      String kind = next();
      if (!kind.equals("::") && !kind.equals("->") && !kind.equals("<>")) throw error("'::', '->' or '<>' expected after " + name);
      IStrategoTerm sort = sort();
      List<IStrategoTerm> annos = new ArrayList<>();
      if (peek("(")) {
        skip("(");
        StringBuilder anno = new StringBuilder();
        while (true) {
          String t = next();
          if (t.equals(",") || t.equals(")")) {
            // This stub keeps each annotation as one Anno holding its tokens as text, with no
            // space around '=' or '.'. For example, (name, inverse=User.posts) gives Anno("name")
            // and Anno("inverse=User.posts"). The real WebDSL front end gives structured
            // annotation terms instead.
            if (anno.length() > 0) annos.add(appl("Anno", str(anno.toString())));
            anno.setLength(0);
            if (t.equals(")")) break;
          } else anno.append(anno.length() == 0 || t.equals("=") || anno.toString().endsWith("=") || t.equals(".") || anno.toString().endsWith(".") ? "" : " ").append(t);
        }
      }
      if (peek(":=")) {
        int line = lines.get(pos);
        while (pos < tokens.size() && lines.get(pos) == line && !peek("}")) next();
        continue;
      }
      props.add(appl("Property", str(name), str(kind), sort, list(annos)));
    }
    skip("}");
    return props;
  }

  private IStrategoTerm sort() {
    String name = identifier();
    if (!peek("<")) return appl("SimpleSort", str(name));
    skip("<");
    IStrategoTerm element = sort();
    skip(">");
    return appl("GenericSort", str(name), f.makeList(element));
  }

  private String qualifiedName() {
    StringBuilder name = new StringBuilder(identifier());
    while (peek("/") || peek("-") || peek(".")) name.append(next()).append(identifier());
    return name.toString();
  }

  private String identifier() {
    String t = next();
    if (!Character.isLetter(t.charAt(0)) && t.charAt(0) != '_') throw error("name expected, not '" + t + "'");
    return t;
  }

  private boolean peek(String t) {
    return pos < tokens.size() && tokens.get(pos).equals(t);
  }

  private String skip(String t) {
    if (!peek(t)) throw error("'" + t + "' expected");
    pos++;
    return "";
  }

  private String next() {
    if (pos >= tokens.size()) throw error("unexpected end of file");
    return tokens.get(pos++);
  }

  private IllegalArgumentException error(String message) {
    return new IllegalArgumentException("syntax error at line " + (pos < lines.size() ? lines.get(pos) : lines.isEmpty() ? 1 : lines.get(lines.size() - 1)) + ": " + message);
  }

  private IStrategoTerm str(String s) {
    return f.makeString(s);
  }

  private IStrategoTerm list(List<IStrategoTerm> items) {
    return f.makeList(items.toArray(new IStrategoTerm[0]));
  }

  private IStrategoTerm appl(String name, IStrategoTerm... kids) {
    return f.makeAppl(f.makeConstructor(name, kids.length), kids);
  }
}
