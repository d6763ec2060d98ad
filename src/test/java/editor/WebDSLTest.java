/*
 * Tests reading a WebDSL application's data model into an MM term. application() writes an
 * application.ini, a main blog.app that imports model, and the model module into a temporary
 * directory; host() runs host.Host in its own JVM there and returns its trimmed standard output,
 * or null on a nonzero exit. Other tests call the strategies in-process: reading properties,
 * loading a model stored in the database, and turning parsed entities into types and attributes.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;
import org.webdsl.webdsl_generator.import_modules_0_0;
import org.webdsl.webdsl_generator.simplify_application_constructor_0_0;

class WebDSLTest extends Terms {
  /**
   * What ENTITIES should load as: id gives Unique, length gives Length(40), not null gives
   * MinCard(1), a Set gives MaxCard(-1), inverse stays, and the derived greeting is left out.
   */
  static final String MODEL = "MM([Type(Name(\"Person\"),None(),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1),Unique(),Length(40)]),"
      + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)]),Att(Name(\"friends\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(-1)])]),"
      + "Type(Name(\"Author\"),Some(Name(\"Person\")),[Att(Name(\"mentor\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(1),Inverse(\"friends\")])])])";

  @TempDir
  Path dir;

  void application(String module) throws Exception {
    Files.writeString(dir.resolve("application.ini"), "# the blog\nappname = blog\ndbserver=" + Db.SERVER + "\ndbname=editor_webdsl\ndbuser=editor\ndbpassword=editor\n");
    Files.writeString(dir.resolve("blog.app"), "application blog\n\nimports model\n\nsection pages\n\ndefine page root() {\n  title { \"Blog\" }\n}\n");
    Files.writeString(dir.resolve("model.app"), module);
  }

  static final String ENTITIES = "module model\n\nentity Person {\n  name :: String (id, length=40)\n  age :: Int (not null)\n  friends -> Set<Person>\n"
      + "  greeting :: String := \"Hi \" + name\n}\n\nentity Author : Person {\n  mentor -> Person (inverse=Person.friends)\n}\n";

  /** The host stand-in, run in the given directory (the application's or one below it) as the editor's host runs it. */
  String host(String strategy, Path where) throws Exception {
    // The host reads its input term from this file, which holds the empty tuple.
    Files.writeString(where.resolve("unit.aterm"), "()");
    String[] command = {"java", "-cp", System.getProperty("java.class.path"), "host.Host", strategy, "unit.aterm", "unit.aterm"};
    // For strategy names ending in _0_0 the command is cut to six elements, dropping the second
    // unit.aterm; other strategies get it twice.
    Process p = new ProcessBuilder(strategy.endsWith("_0_0") ? java.util.Arrays.copyOf(command, 6) : command).directory(where.toFile()).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    // The child's error output is copied to this test's error stream.
    System.err.print(new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
    // A zero exit means success; any other exit code gives null.
    return p.waitFor() == 0 ? out : null;
  }

  @Test
  void theApplicationsDataModelIsLoaded() throws Exception {
    application(ENTITIES);
    assertEquals(MODEL, host("get_app_0_1", dir));
    // the application two directories above the current one
    assertEquals(MODEL, host("get_app_0_1", Files.createDirectories(dir.resolve("a/b"))));
  }

  @Test
  void theStoredModelIsReadBack() throws Exception {
    application(ENTITIES);
    try (Connection c = Db.fresh("editor_webdsl"); Statement s = c.createStatement()) {
      // The schema SQL also stores the model in _schema, which webdsl_old_dm_0_0 then reads back.
      s.execute(((IStrategoString) m32schema_string_0_0.instance.invoke(context, parse(MODEL))).stringValue());
    }
    assertEquals(MODEL, host("webdsl_old_dm_0_0", dir));
  }

  @Test
  void withoutPropertiesOrWithASyntaxErrorTheLoadFails() throws Exception {
    application(ENTITIES);
    Files.delete(dir.resolve("application.ini"));
    // Without application.ini there is nothing to load, so the host exits with an error.
    assertNull(host("get_app_0_1", dir));
    application(ENTITIES + "entity Broken {\n  a ::\n}\n");
    // A syntax error in the model module also makes the load fail.
    assertNull(host("get_app_0_1", dir));
  }

  @Test
  void propertiesAreReadFromTheFile() throws Exception {
    application(ENTITIES);
    // Pairs come back in file order, and the comment line is skipped.
    assertEquals("[(\"appname\",\"blog\"),(\"dbserver\",\"" + Db.SERVER + "\"),(\"dbname\",\"editor_webdsl\"),(\"dbuser\",\"editor\"),(\"dbpassword\",\"editor\")]",
        read_properties_file_0_0.instance.invoke(context, parse("\"" + dir.resolve("application.ini") + "\"")).toString());
    assertEquals("\"blog\"", webdsl_app_name_0_0.instance.invoke(context, parse("()")).toString());
    // The URL is built from the dbserver and dbname values.
    assertEquals("\"jdbc:mariadb://" + Db.SERVER + "/editor_webdsl\"", webdsl_database_url_0_0.instance.invoke(context, parse("()")).toString());
    // A missing file makes the read fail.
    assertNull(read_properties_file_0_0.instance.invoke(context, parse("\"" + dir.resolve("missing.ini") + "\"")));
  }

  @Test
  void entitiesAndPropertiesBecomeTypesAndAttributes() throws Exception {
    application("module model\nentity Post {\n  tags -> List<Tag>\n  body :: WikiText\n  owner <> Person\n}\nextend entity Post {\n  x :: Int\n}\n");
    IStrategoTerm ast = set_appname_0_0.instance.invoke(context, parse("FILE(\"" + dir.resolve("blog.app") + "\")"));
    // Parse the application, simplify its constructor, then pull in the imported modules.
    ast = import_modules_0_0.instance.invoke(context, simplify_application_constructor_0_0.instance.invoke(context, xtc_parse_webdsl_0_0.instance.invoke(context, ast)));
    ast = org.strategoxt.stratego_lib.topdown_1_0.instance.invoke(context, ast, lifted1224.instance);
    // Both Set and List give MaxCard(-1), a single reference gives MaxCard(1), and the x from the
    // extend entity is absent.
    assertEquals("MM([Type(Name(\"Post\"),None(),[Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MinCard(0),MaxCard(-1)]),Att(Name(\"body\"),PrimType(Name(\"WikiText\")),[MinCard(0),MaxCard(1)]),"
        + "Att(Name(\"owner\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(1)])])])", wdldm2m3_0_0.instance.invoke(context, ast).toString());
  }
}
