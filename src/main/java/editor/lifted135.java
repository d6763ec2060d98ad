package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted135 extends Strategy 
{ 
  TermReference l_205;
  TermReference m_205;
  TermReference n_205;
  TermReference o_205;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Runs one query through the JDBC driver.
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.STRING || l_205.value == null || n_205.value == null || o_205.value == null) return null;
    // l_205 is the url, which names the database m_205 already; n_205 and o_205 are the user and
    // the password. The result is the list of rows, each the list of its column values as strings;
    // an empty query gives no rows, as it does through the client.
    if(((IStrategoString)term).stringValue().trim().isEmpty()) return termFactory.makeList();
    Properties properties = new Properties();
    properties.setProperty("user", ((IStrategoString)n_205.value).stringValue());
    properties.setProperty("password", ((IStrategoString)o_205.value).stringValue());
    try(Connection connection = DriverManager.getConnection(((IStrategoString)l_205.value).stringValue(), properties);
        Statement statement = connection.createStatement();
        ResultSet rows = statement.executeQuery(((IStrategoString)term).stringValue()))
    {
      List<IStrategoTerm> result = new ArrayList<>();
      int columns = rows.getMetaData().getColumnCount();
      while(rows.next())
      {
        IStrategoTerm[] row = new IStrategoTerm[columns];
        for(int i = 0; i < columns; i++)
        {
          String value = rows.getString(i + 1);
          row[i] = termFactory.makeString(value == null ? "NULL" : value);
        }
        result.add(termFactory.makeList(row));
      }
      return termFactory.makeList(result.toArray(new IStrategoTerm[0]));
    }
    catch(SQLException e)
    {
      System.err.println(e.getMessage());
      return null;
    }
  }
}
