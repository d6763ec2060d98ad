/*
 * Tests adding model objects to a model database or an in-memory Model term while keeping unique
 * attributes unique, completing missing attributes by cardinality, and turning removal migrations
 * into SQL that runs when the update cache is flushed. add() passes an object with the Person type
 * and returns a pair: the object as stored, then the updated database. Each call builds on the
 * database returned by the one before, so the order of adds decides which name gets a suffix.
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

class ObjectTest extends Terms {
  /**
   * Person's name is unique and optional; age is required.
   */
  static final String TYPE = "Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [Unique(), MinCard(0)]), Att(Name(\"age\"), PrimType(Name(\"Int\")), [MinCard(1)])])";
  /**
   * Left without its last field and closing parenthesis; callers append None()) or Some(1)).
   */
  static final String DB = "ModelDatabase(JDBCDatabase(\"jdbc:mariadb://" + Db.SERVER + "/editor_objects\", \"editor_objects\", \"editor\", \"editor\", 1), [], ";

  IStrategoTerm add(String object, IStrategoTerm db) {
    return add$Object$Uniquely_0_3.instance.invoke(context, parse(object), db, parse(TYPE), parse("\"h\""));
  }

  @Test
  void objectsGoInUniquelyByTheirKeys() {
    IStrategoTerm first = add("Person(\"p1\", [name(\"Ann\"), age(40)])", parse(DB + "None())"));
    assertEquals("Person(\"p1\",[name(\"Ann\"),age(40)])", first.getSubterm(0).toString());
    IStrategoTerm second = add("Person(\"p2\", [name(\"Ann\"), age(30)])", first.getSubterm(1));
    // The same unique name with a different age forces a new name, Ann becomes Ann1.
    assertEquals("Person(\"p2\",[name(\"Ann1\"),age(30)])", second.getSubterm(0).toString());
    IStrategoTerm equal = add("Person(\"p3\", [name(\"Ann\"), age(40)])", second.getSubterm(1));
    // An object equal to p1 in every attribute yields the stored p1 instead of a new entry.
    assertEquals("Person(\"p1\",[name(\"Ann\"),age(40)])", equal.getSubterm(0).toString());
    // Adding an object with the existing id p1 but a different name fails.
    assertNull(add$Object_0_1.instance.invoke(context, second.getSubterm(1), parse("Person(\"p1\", [name(\"Other\")])")));
  }

  @Test
  void aDatabaseThatKeepsSqlQueuesTheObjectsRecord() {
    IStrategoTerm db = add$Object_0_1.instance.invoke(context, parse(DB + "Some(1))"), parse("Person(\"p9\", [])"));
    // With Some(1) the database queues SQL: each entry is a list of string fragments that together
    // form the INSERT into _objects.
    assertEquals("[[\"INSERT INTO _objects (id, type) VALUES ('\",\"p9\",\"', '\",\"Person\",\"');\"]]", db.getSubterm(1).toString());
  }

  @Test
  void dataInAModelIsFoundInItsBundles() {
    IStrategoTerm r = add("Person(\"p2\", [name(\"Ann\"), age(30)])", parse("Model([Person([Person(\"p1\", [name(\"Ann\"), age(40)])])])"));
    // The new object goes to the front of Person's bundle, and the name clash inside the bundle
    // still yields Ann1.
    assertEquals("Model([Person([Person(\"p2\",[name(\"Ann1\"),age(30)]),Person(\"p1\",[name(\"Ann\"),age(40)])])])", r.getSubterm(1).toString());
    // A type with no bundle yet gets a new bundle at the front of the model.
    assertEquals("Model([Pet([Pet(\"x\",[])]),Person([])])", add$Object_0_1.instance.invoke(context, parse("Model([Person([])])"), parse("Pet(\"x\", [])")).toString());
  }

  @Test
  void missingValuesAreCompletedWithDefaults() {
    // The missing required age gets the default 0 in front, while the optional name is left as is.
    assertEquals("Person(\"p4\",[age(0),name(\"Bob\")])", complete$Object$Cardinality_0_1.instance.invoke(context, parse("Person(\"p4\", [name(\"Bob\")])"), parse(TYPE)).toString());
    // The MM term makes Student a subtype of Person, so Student's object gets age(0) and Pet's
    // object is untouched.
    IStrategoTerm data = add$Default$Attributes$To$Type_0_5.instance.invoke(context, parse("Model([Student([Student(\"s\", [])]), Pet([Pet(\"x\", [])])])"),
        parse(TYPE), parse("1"), parse("\"age\""), parse("PrimType(Name(\"Int\"))"), parse("MM([Type(Name(\"Person\"), None(), []), Type(Name(\"Student\"), Some(Name(\"Person\")), [])])"));
    assertEquals("Model([Student([Student(\"s\",[age(0)])]),Pet([Pet(\"x\",[])])])", data.toString());
    // every attribute type that the schema SQL gives a column has a default, asked for even where nothing is missing
    String member = "Type(Name(\"Member\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1)]), Att(Name(\"buddy\"), DeclType(Name(\"Member\")), [MinCard(MIN)]),"
        + " Att(Name(\"born\"), PrimType(Name(\"Date\")), [MinCard(MIN)]), Att(Name(\"seen\"), PrimType(Name(\"DateTime\")), [MinCard(MIN)]), Att(Name(\"photo\"), PrimType(Name(\"Image\")), [MinCard(MIN)])])";
    // With every minimum cardinality at 0, nothing is added.
    assertEquals("Member(\"m1\",[name(\"Bob\")])", complete$Object$Cardinality_0_1.instance.invoke(context, parse("Member(\"m1\", [name(\"Bob\")])"), parse(member.replace("MIN", "0"))).toString());
    // With minimum 1, each missing attribute gets its default prepended, so they appear in reverse
    // order of declaration: empty strings for Image and references, zero values for Date and
    // DateTime.
    assertEquals("Member(\"m1\",[photo(\"\"),seen(\"0000-00-00 00:00:00\"),born(\"0000-00-00\"),buddy(\"\"),name(\"Bob\")])",
        complete$Object$Cardinality_0_1.instance.invoke(context, parse("Member(\"m1\", [name(\"Bob\")])"), parse(member.replace("MIN", "1"))).toString());
    // A required Float has no default, so completion fails.
    assertNull(complete$Object$Cardinality_0_1.instance.invoke(context, parse("Person(\"p4\", [])"), parse("Type(Name(\"Person\"), None(), [Att(Name(\"rate\"), PrimType(Name(\"Float\")), [MinCard(1)])])")));
  }

  @Test
  void keysEqualityAndDefaults() {
    // A string key's trailing number goes up by one, Ann1 to Ann2.
    assertEquals("P(1,[n(\"Ann2\"),k(8)])", inc$Att_0_1.instance.invoke(context, parse("P(1, [n(\"Ann1\"), k(8)])"), parse("Att(Name(\"n\"), PrimType(Name(\"String\")), [])")).toString());
    // An Int key goes up by one, 8 to 9.
    assertEquals("P(1,[k(9)])", inc$Att_0_1.instance.invoke(context, parse("P(1, [k(8)])"), parse("Att(Name(\"k\"), PrimType(Name(\"Int\")), [])")).toString());
    // The object has no n attribute, so the increment fails.
    assertNull(inc$Att_0_1.instance.invoke(context, parse("P(1, [k(8)])"), parse("Att(Name(\"n\"), PrimType(Name(\"Int\")), [])")));
    // The two objects share a name but differ in age, so the equality check fails.
    assertNull(object$Equals_0_1.instance.invoke(context, parse("(P(1, [name(\"a\"), age(1)]), P(2, [name(\"a\"), age(2)]))"), parse(TYPE)));
  }

  @Test
  void removalMigrationsRunOnAModelDatabase() throws Exception {
    String schema = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), []), Att(Name(\"age\"), PrimType(Name(\"Int\")), []),"
        + " Att(Name(\"pets\"), DeclType(Name(\"Pet\")), [MaxCard(-1)])]),"
        + " Type(Name(\"Pet\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [])])])";
    try (Connection c = Db.fresh("editor_objects"); Statement s = c.createStatement()) {
      s.execute(((IStrategoString) m32schema_string_0_0.instance.invoke(context, parse(schema))).stringValue());
      IStrategoTerm db = remove_attribute_migration_0_3.instance.invoke(context, parse(DB + "None())"), parse("\"Person\""), parse("\"age\""), parse(schema));
      // a plural attribute goes with its join table
      db = remove_attribute_migration_0_3.instance.invoke(context, db, parse("\"Person\""), parse("\"pets\""), parse(schema));
      // Three queued updates, one per migration, are held until the flush.
      db = remove_type_migration_0_1.instance.invoke(context, db, parse("APath(AbbrEntityStep(Name(\"Pet\")))"));
      assertEquals(3, db.getSubterm(1).getSubtermCount());
      // The flush runs the queued SQL on the database, and the checks below read the result.
      flush$Update$Cache_0_0.instance.invoke(context, db);
      assertEquals(List.of("_name"), Db.columns(c, "_Person"));
      // Pet's table and the pets join table are gone.
      assertEquals(List.of("_Person", "_objects", "_schema"), Db.column(c, "SHOW TABLES"));
    }
  }
}
