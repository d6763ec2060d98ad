/*
 * Tests the model-to-schema strategies: the list form yields one SQL statement term per statement,
 * the string form one string with all of them, and schema() returns null where the strategy fails.
 * MODEL has a Person with a unique name, a text bio and a self-referring plural friends, plus a
 * Student subtype with a flag and a mentor reference. Tests check table and column names on a
 * fresh MariaDB database, the model stored in _schema, and exact DDL text for naming, keys and
 * column types.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

class SchemaTest extends Terms {
  static final String MODEL = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"id\"), PrimType(Name(\"Int\")), []), Att(Name(\"name\"), PrimType(Name(\"String\")), [Unique()]),"
      + " Att(Name(\"bio\"), PrimType(Name(\"Text\")), []), Att(Name(\"friends\"), DeclType(Name(\"Person\")), [MaxCard(-1)])]),"
      + " Type(Name(\"Student\"), Some(Name(\"Person\")), [Att(Name(\"enrolled\"), PrimType(Name(\"Bool\")), []), Att(Name(\"mentor\"), DeclType(Name(\"Person\")), [])])])";

  String schema(String model) {
    IStrategoTerm r = m32schema_string_0_0.instance.invoke(context, parse(model));
    return r == null ? null : ((org.spoofax.interpreter.terms.IStrategoString) r).stringValue();
  }

  @Test
  void theSchemaRunsOnMariaDbAndStoresTheModel() throws Exception {
    IStrategoTerm statements = m32schema_list_0_0.instance.invoke(context, parse(MODEL));
    try (Connection c = Db.fresh("editor_schema"); Statement s = c.createStatement()) {
      // Statements run one at a time, in list order.
      for (IStrategoTerm statement : org.strategoxt.lang.Context.children(statements)) s.execute(((org.spoofax.interpreter.terms.IStrategoString) statement).stringValue());
      // Student has no table of its own; its attributes live in Person's table, and friends gets a
      // join table.
      assertEquals(List.of("Person_friends_Person", "_Person", "_objects", "_schema"), Db.column(c, "SHOW TABLES"));
      // id keeps its name, other primitive attributes get an underscore prefix, and Student's
      // mentor reference is named after its declaring type.
      assertEquals(List.of("id", "_name", "_bio", "_enrolled", "Student_mentor"), Db.columns(c, "_Person"));
      String stored = Db.column(c, "SELECT model FROM _schema").get(0);
      assertEquals(desugar$M3_0_0.instance.invoke(context, parse(MODEL)).toString(), stored);
      // Desugaring the stored model again gives the same text, so what is stored is already in
      // desugared form.
      assertEquals(stored, desugar$M3_0_0.instance.invoke(context, parse(stored)).toString());
    }
  }

  @Test
  void anUnknownPrimitiveTypeFails() {
    // Float is not a known primitive type, so no schema is produced.
    assertNull(schema("MM([Type(Name(\"A\"), None(), [Att(Name(\"x\"), PrimType(Name(\"Float\")), [])])])"));
  }

  @Test
  void namesFollowTheRootTypeAndTheAttributeKind() {
    String sql = schema("MM([Type(Name(\"A\"), None(), [Att(Name(\"version\"), PrimType(Name(\"Int\")), []), Att(Name(\"pic\"), PrimType(Name(\"Image\")), [])]),"
        + " AbstractType(Name(\"B\"), Some(Name(\"A\")), []), Type(Name(\"C\"), Name(\"B\"), [Att(Name(\"a\"), DeclType(Name(\"A\")), [])])])");
    // All of A, B and C share table _A; version has no prefix, an Image becomes a _pic_id
    // LONGBLOB, and C's reference is named C_a.
    assertTrue(sql.startsWith("CREATE TABLE _A (\n  `version` INT,\n  `_pic_id` LONGBLOB,\n  `C_a` BLOB\n);"), sql);
  }

  @Test
  void keysAndColumnTypes() {
    String sql = schema("MM([Type(Name(\"A\"), None(), [Att(Name(\"id\"), PrimType(Name(\"Email\")), [Length(40)]), Att(Name(\"t\"), PrimType(Name(\"Text\")), [Unique(), Collation(\"unicode\")]), Att(Name(\"w\"), PrimType(Name(\"WikiText\")), []),"
        + " Att(Name(\"n\"), PrimType(Name(\"Num\")), []), Att(Name(\"d\"), PrimType(Name(\"DateTime\")), [])])])");
    // An Email id with Length(40) becomes a VARCHAR(40) primary key, Collation("unicode") selects
    // utf8mb4_unicode_ci, and the unique LONGTEXT is keyed on its first 255 characters.
    assertTrue(sql.startsWith("CREATE TABLE _A (\n  `id` VARCHAR(40) CHARACTER SET utf8mb4 COLLATE utf8mb4_bin NULL,\n  `_t` LONGTEXT CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci,\n"
        + "  `_w` LONGTEXT CHARACTER SET utf8mb4 COLLATE utf8mb4_bin,\n  `_n` INT,\n  `_d` DATETIME,\n  PRIMARY KEY (`id`),\n  UNIQUE KEY (`_t`(255))\n);"), sql);
  }
}
