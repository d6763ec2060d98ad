package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** The test database on this machine (.ci/run makes it and its user), emptied for each use. */
class Db {
  static final String SERVER = System.getProperty("db.server", "localhost");
  static final String USER = "editor", PASSWORD = "editor";

  static Connection fresh(String name) throws SQLException {
    try (Connection c = DriverManager.getConnection("jdbc:mariadb://" + SERVER + "/", USER, PASSWORD); Statement s = c.createStatement()) {
      s.execute("DROP DATABASE IF EXISTS `" + name + "`");
      s.execute("CREATE DATABASE `" + name + "`");
    }
    return DriverManager.getConnection("jdbc:mariadb://" + SERVER + "/" + name + "?allowMultiQueries=true", USER, PASSWORD);
  }

  /** The column names of a table, in their order. */
  static List<String> columns(Connection c, String table) throws SQLException {
    return column(c, "SELECT COLUMN_NAME FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = '" + table + "' ORDER BY ORDINAL_POSITION");
  }

  static List<String> column(Connection c, String query) throws SQLException {
    List<String> values = new ArrayList<>();
    try (Statement s = c.createStatement(); ResultSet r = s.executeQuery(query)) {
      while (r.next()) values.add(r.getString(1));
    }
    return values;
  }
}
