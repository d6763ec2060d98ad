/*
 * Runs the database strategies against a live MariaDB database, once through a JDBCDatabase term
 * and once through a ClientDatabase term, with the same checks: queries, queued and immediate
 * updates, flushing, several queries in one call and dropping restorable tables. Further tests
 * check SQL rendering, the update queue and the reading of client output without a database.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

class DatabaseTest extends Terms {
  /**
   * Rows as the query strategies return them: a list of rows, each a list of column values as
   * strings. The second b value is written into the SQL below with a backslash escape, and it is
   * expected back escaped the same way in the printed term.
   */
  static final String ROWS = "[[\"1\",\"one\"],[\"2\",\"tw\\to\"]]";

  /**
   * Makes a fresh database holding t with two rows and an empty t_copy, then wraps a connection
   * term in a ModelDatabase with an empty update queue.
   */
  IStrategoTerm database(String name, boolean client) throws Exception {
    // Db.fresh drops and recreates the database and opens it with allowMultiQueries, which the
    // several statements in one execute need.
    try (Connection c = Db.fresh(name); Statement s = c.createStatement()) {
      s.execute("CREATE TABLE t (a INT, b VARCHAR(20)); INSERT INTO t VALUES (1, 'one'), (2, 'tw\\to'); CREATE TABLE t_copy (a INT)");
    }
    String connection = client ? "ClientDatabase(\"" + Db.SERVER + "\", \"" + name + "\", \"editor\", \"editor\", 0)"
        : "JDBCDatabase(\"jdbc:mariadb://" + Db.SERVER + "/" + name + "\", \"" + name + "\", \"editor\", \"editor\", 1)";
    return parse("ModelDatabase(" + connection + ", [], None())");
  }

  void queriesAndUpdates(IStrategoTerm db) {
    IStrategoTerm query = parse("\"SELECT a, b FROM t ORDER BY a\"");
    assertEquals(ROWS, execute$Query_0_1.instance.invoke(context, db, query).toString());
    // execute$Updates only queues its statements, and an update may be a list of pieces. Rows read
    // through the returned term are unchanged until a flush.
    IStrategoTerm queued = execute$Updates_0_1.instance.invoke(context, db, parse("[\"INSERT INTO t VALUES (3, 'three')\", [\"UPDATE t SET b = 'uno' \", \"WHERE a = 1\"]]"));
    assertEquals(ROWS, execute$Query_0_1.instance.invoke(context, queued, query).toString());
    // A flushed query runs the queue first and gives a pair of rows and database term; that term
    // equals the original, so the queue comes back empty.
    IStrategoTerm flushed = execute$Query$Flushed_0_1.instance.invoke(context, queued, query);
    assertEquals("[[\"1\",\"uno\"],[\"2\",\"tw\\to\"],[\"3\",\"three\"]]", flushed.getSubterm(0).toString());
    assertEquals(db.toString(), flushed.getSubterm(1).toString());
    // Runs at once and returns the database unchanged; deleting row 3 brings t back to two rows
    // for the counts below.
    assertEquals(db.toString(), execute$Updates$Now_0_1.instance.invoke(context, db, parse("[\"DELETE FROM t WHERE a = 3\"]")).toString());
    // one result per query, an empty one too; a row of one empty string is a row
    assertEquals("[[[\"2\"]],[],[[\"\"]],[[\"1\"]]]",
        execute$Queries_0_1.instance.invoke(context, db, parse("[\"SELECT COUNT(*) FROM t\", \"\", \"SELECT '' FROM t WHERE a = 1\", \"SELECT COUNT(*) FROM t WHERE a = 1\"]")).toString());
    // An empty query gives an empty result: alone, an empty list; as the only item of
    // execute$Queries, a list holding one empty result.
    assertEquals("[[]]", execute$Queries_0_1.instance.invoke(context, db, parse("[\"\"]")).toString());
    assertEquals("[]", execute$Query_0_1.instance.invoke(context, db, parse("\"\"")).toString());
    // A statement on a table that does not exist makes the strategy fail.
    assertNull(execute$Updates$Now_0_1.instance.invoke(context, db, parse("[\"INSERT INTO nope VALUES (1)\"]")));
    // Only t_copy is dropped, through a queued Delete shown in the second subterm, so the flushed
    // SHOW TABLES lists t alone.
    IStrategoTerm deleted = delete$Restorable$Tables_0_0.instance.invoke(context, db);
    assertEquals("[Delete([\"t_copy\"])]", deleted.getSubterm(1).toString());
    assertEquals("[[\"t\"]]", execute$Query$Flushed_0_1.instance.invoke(context, deleted, parse("\"SHOW TABLES\"")).getSubterm(0).toString());
  }

  @Test
  void theJdbcPath() throws Exception {
    queriesAndUpdates(database("editor_jdbc", false));
  }

  @Test
  void theClientPath() throws Exception {
    queriesAndUpdates(database("editor_client", true));
  }

  @Test
  void queriesRenderToSql() {
    // Nested string lists are joined into one string, and Delete renders as one DROP TABLE IF
    // EXISTS over its flattened names; Select(1) makes it fail.
    assertEquals("\"SELECT 1\"", query$To$String_0_0.instance.invoke(context, parse("[\"SELECT \", \"1\"]")).toString());
    assertEquals("\"DROP TABLE IF EXISTS a, b;\"", query$To$String_0_0.instance.invoke(context, parse("Delete([\"a\", [\"b\"]])")).toString());
    assertNull(query$To$String_0_0.instance.invoke(context, parse("Select(1)")));
  }

  @Test
  void updatesWaitInOrderUntilTheyAreFlushed() {
    IStrategoTerm db = parse("ModelDatabase(JDBCDatabase(\"u\", \"d\", \"x\", \"y\", 1), [\"a\"], None())");
    // Queuing appends at the end: "b" goes after "a". Flushing this term fails, and queuing onto a
    // term that is no ModelDatabase fails.
    assertEquals("ModelDatabase(JDBCDatabase(\"u\",\"d\",\"x\",\"y\",1),[\"a\",\"b\"],None())", execute$Update_0_1.instance.invoke(context, db, parse("\"b\"")).toString());
    assertNull(flush$Update$Cache_0_0.instance.invoke(context, db));
    assertNull(cache$Update_0_1.instance.invoke(context, parse("Database()"), parse("\"b\"")));
  }

  @Test
  void theClientOutputIsReadIntoRowsPerQuery() {
    // Client output holds tab-separated columns with a line of backquotes between queries. Escapes
    // such as \t and \n turn back into characters, and an empty line is a row of one empty string.
    IStrategoTerm output = parse("\"1\\tone\\n2\\ttw\\\\to\\n````````````\\n````````````\\n\\n````````````\\nx\\\\ny\\n\"");
    assertEquals("[[[\"1\",\"one\"],[\"2\",\"tw\\to\"]],[],[[\"\"]],[[\"x\\ny\"]]]", process$Query$Output_0_0.instance.invoke(context, output).toString());
    // Empty output reads as one query with no rows.
    assertEquals("[[]]", process$Query$Output_0_0.instance.invoke(context, parse("\"\"")).toString());
  }
}
