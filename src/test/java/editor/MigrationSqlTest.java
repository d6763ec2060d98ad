/*
 * Checks that the migration-to-SQL strategy turns model transformations into MariaDB statements,
 * both as exact text and by running them on a fresh database built from a schema's SQL. sql()
 * translates a migration against SCHEMA and returns null where the strategy fails. Database tests
 * first create the tables from the schema string, then run the migration SQL, then read columns
 * and tables back through the Db helpers. A migration may be a lone Transformation, a
 * TransformationList, a plain list, Identity, or one derived from two schemas.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;

class MigrationSqlTest extends Terms {
  /**
   * Person has id, name and age; Pet has only id. AGE is the path that selects Person's age
   * attribute.
   */
  static final String SCHEMA = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"id\"), PrimType(Name(\"Int\")), []), Att(Name(\"name\"), PrimType(Name(\"String\")), []),"
      + " Att(Name(\"age\"), PrimType(Name(\"Int\")), [])]), Type(Name(\"Pet\"), None(), [Att(Name(\"id\"), PrimType(Name(\"Int\")), [])])])";
  static final String AGE = "Step(AbbrEntityStep(Name(\"Person\")), AbbrAttStep(Name(\"age\")))";

  String sql(String migration) {
    IStrategoTerm r = mmt2sql_0_1.instance.invoke(context, parse(migration), parse(SCHEMA));
    // The cast holds because the strategy yields a string term whenever it succeeds.
    return r == null ? null : ((IStrategoString) r).stringValue();
  }

  @Test
  void aMigrationRunsOnTheSchemasDatabase() throws Exception {
    // Four steps: add an email string, remove name, rename age by substituting the name string at
    // index 1 of index 1, then give years the Text type at path 2, 1, 1.
    String migration = "TransformationList([Transformation(APath(" + AGE + "), Addition(Att(Name(\"email\"), PrimType(Name(\"String\")), [])), []),"
        + " Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")), AbbrAttStep(Name(\"name\")))), Removal(), []),"
        + " Transformation(APath(Step(" + AGE + ", Step(AbbrIndexStep(1), AbbrIndexStep(1)))), Substitution(\"years\"), []),"
        + " Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")), Step(AbbrAttStep(Name(\"years\")), Step(AbbrIndexStep(2), Step(AbbrIndexStep(1), AbbrIndexStep(1)))))), Substitution(\"Text\"), [])])";
    try (Connection c = Db.fresh("editor_migration"); Statement s = c.createStatement()) {
      s.execute(((IStrategoString) m32schema_string_0_0.instance.invoke(context, parse(SCHEMA))).stringValue());
      s.execute(sql(migration));
      // the columns that the schema of the migrated model gives, an added one at the end
      assertEquals(List.of("id", "_years", "_email"), Db.columns(c, "_Person"));
      // The Text type substituted for years shows up as a longtext column.
      assertEquals("longtext", Db.column(c, "SELECT DATA_TYPE FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = DATABASE() AND COLUMN_NAME = ?", "_years").get(0));
    }
  }

  @Test
  void aPrimitiveBecomesAReferenceAndAListKeepsItsRows() throws Exception {
    String schema = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"id\"), PrimType(Name(\"Int\")), []), Att(Name(\"city\"), PrimType(Name(\"String\")), []),"
        + " Att(Name(\"friends\"), DeclType(Name(\"Person\")), [MaxCard(-1)])]), Type(Name(\"City\"), None(), [Att(Name(\"id\"), PrimType(Name(\"Int\")), []), Att(Name(\"label\"), PrimType(Name(\"String\")), [])])])";
    try (Connection c = Db.fresh("editor_reference"); Statement s = c.createStatement()) {
      s.execute(((IStrategoString) m32schema_string_0_0.instance.invoke(context, parse(schema))).stringValue());
      // Each person's city is still a plain string; City has only Delft, with id 10, and the join
      // table links person 1 to person 2.
      s.execute("INSERT INTO _Person VALUES (1, 'Delft'), (2, 'Leiden'); INSERT INTO _City VALUES (10, 'Delft'); INSERT INTO Person_friends_Person VALUES ('1', '2')");
      // a lone Transformation with a named path; each person refers to the city with its old value, a new one for Leiden
      s.execute(((IStrategoString) mmt2sql_0_1.instance.invoke(context, parse("Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")), Step(AbbrAttStep(Name(\"city\")), AbbrIndexStep(2)))),"
          + " Substitution(DeclType(Name(\"City\"))), [])"), parse(schema))).stringValue());
      // Delft matches the existing City 10, while Leiden gets a new City row with id 11.
      assertEquals(List.of("10", "11"), Db.column(c, "SELECT Person_city FROM _Person ORDER BY id"));
      assertEquals(List.of("Delft", "Leiden"), Db.column(c, "SELECT _label FROM _City ORDER BY id"));
      s.execute(((IStrategoString) mmt2sql_0_1.instance.invoke(context, parse("Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")), Step(AbbrAttStep(Name(\"friends\")), AbbrIndexStep(3)))),"
          + " Addition(Indexed()), [])"), parse(schema))).stringValue());
      // Adding Indexed to the plural friends attribute keeps the join table's one row.
      assertEquals(List.of("2"), Db.column(c, "SELECT _friends_id FROM Person_friends_Person"));
      // No table is added or left behind by either migration.
      assertEquals(List.of("Person_friends_Person", "_City", "_Person", "_objects", "_schema"), Db.column(c, "SHOW TABLES"));
    }
  }

  @Test
  void eachRuleGivesItsStatement() {
    // A lone Transformation gives its statement without a trailing newline, while each list item
    // below is ended by one.
    assertEquals("ALTER TABLE _Person DROP COLUMN _age;", sql("Transformation(APath(" + AGE + "), Removal(), [])"));
    assertEquals("ALTER TABLE _Person DROP COLUMN _age;\n", sql("TransformationList([Transformation(APath(" + AGE + "), Removal(), [])])"));
    assertEquals("ALTER TABLE _Person ADD COLUMN `_n` INT;\n", sql("[Transformation(APath(" + AGE + "), Addition(Att(Name(\"n\"), PrimType(Name(\"Int\")), [])), [])]"));
    // A plural reference (MaxCard(-1)) becomes a join table of two BLOB columns, each keyed on its
    // first 16 bytes, not a column of _Person.
    assertEquals("CREATE TABLE Person_pets_Pet (\n  `_Person_id` BLOB NOT NULL,\n  `_pets_id` BLOB NOT NULL,\n  KEY (`_Person_id`(16)),\n  KEY (`_pets_id`(16))\n);\n",
        sql("[Transformation(APath(" + AGE + "), Addition(Att(Name(\"pets\"), DeclType(Name(\"Pet\")), [MinCard(0), MaxCard(-1)])), [])]"));
    // Identity, an empty list and a Move all translate to the empty string rather than failing.
    assertEquals("", sql("Identity()"));
    assertEquals("", sql("TransformationList([])"));
    assertEquals("", sql("Transformation(APath(Step(RootPath(), Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), Step(AbbrIndexStep(3), AbbrIndexStep(1)))))),"
        + " Move(APath(Step(RootPath(), Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), Step(AbbrIndexStep(3), AbbrIndexStep(3))))))), [])"));
  }

  @Test
  void aMigrationThatNoRuleTranslatesFails() {
    // Removing a whole entity and a Rename operation have no translation, so the whole migration
    // fails.
    assertNull(sql("TransformationList([Transformation(APath(AbbrEntityStep(Name(\"Pet\"))), Removal(), [])])"));
    assertNull(sql("Transformation(APath(" + AGE + "), Rename(), [])"));
  }

  @Test
  void aDerivedMigrationTranslates() {
    // The target schema drops Person's name attribute and renames age to years.
    String target = SCHEMA.replace("Att(Name(\"name\"), PrimType(Name(\"String\")), []),", "").replace("Att(Name(\"age\")", "Att(Name(\"years\")");
    IStrategoTerm migration = weigh_and_derive_transformation_0_2.instance.invoke(context, parse("()"), parse(SCHEMA), parse(target));
    // The derived migration gives a removal and then a rename, and CHANGE COLUMN keeps the INT
    // type of age.
    assertEquals("ALTER TABLE _Person DROP COLUMN _name;\nALTER TABLE _Person CHANGE COLUMN _age `_years` INT;\n",
        ((IStrategoString) mmt2sql_0_1.instance.invoke(context, migration, parse(SCHEMA))).stringValue());
  }
}
