package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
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
    return column(c, "SELECT COLUMN_NAME FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION", table);
  }

  /** The first column of a query's rows; the values fill its parameters. */
  static List<String> column(Connection c, String query, String... values) throws SQLException {
    List<String> column = new ArrayList<>();
    try (PreparedStatement s = c.prepareStatement(query)) {
      for (int i = 0; i < values.length; i++) s.setString(i + 1, values[i]);
      try (ResultSet r = s.executeQuery()) {
        while (r.next()) column.add(r.getString(1));
      }
    }
    return column;
  }
}
