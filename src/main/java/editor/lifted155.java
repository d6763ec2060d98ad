package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted155 extends Strategy 
{ 
  TermReference j_207;
  TermReference k_207;
  TermReference l_207;
  TermReference m_207;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Runs one update through the JDBC driver; the update itself is the result.
    if(term.getTermType() != IStrategoTerm.STRING || j_207.value == null || l_207.value == null || m_207.value == null) return null;
    // j_207 is the url, which names the database k_207 already; l_207 and m_207 are the user and
    // the password. An update may hold several statements, as a migration does.
    Properties properties = new Properties();
    properties.setProperty("user", ((IStrategoString)l_207.value).stringValue());
    properties.setProperty("password", ((IStrategoString)m_207.value).stringValue());
    properties.setProperty("allowMultiQueries", "true");
    try(Connection connection = DriverManager.getConnection(((IStrategoString)j_207.value).stringValue(), properties);
        Statement statement = connection.createStatement())
    {
      statement.execute(((IStrategoString)term).stringValue());
      return term;
    }
    catch(SQLException e)
    {
      System.err.println(e.getMessage());
      return null;
    }
  }
}
