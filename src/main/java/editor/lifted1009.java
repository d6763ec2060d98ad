package editor;

import java.io.File;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1009 extends Strategy 
{ 
  TermReference d_537;
  TermReference e_537;
  TermReference f_537;
  TermReference g_537;
  TermReference h_537;
  TermReference j_537;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The child of fork_and_wait: the database client on the SQL file; it succeeds when the client
    // exits with status 0.
    if(d_537.value == null || e_537.value == null || f_537.value == null || g_537.value == null || h_537.value == null || j_537.value == null) return null;
    // The command-line client runs the SQL file on database e_537 of server d_537 as user g_537,
    // in batch mode without column names, and writes what the queries give to the output file. The
    // password goes by the environment, not on the command line.
    ProcessBuilder client = new ProcessBuilder(((IStrategoString)editor_2.const603).stringValue(), "--batch", "--skip-column-names",
      "--host=" + ((IStrategoString)d_537.value).stringValue(), "--user=" + ((IStrategoString)g_537.value).stringValue(), ((IStrategoString)e_537.value).stringValue());
    client.environment().put("MYSQL_PWD", ((IStrategoString)h_537.value).stringValue());
    client.redirectInput(new File(((IStrategoString)f_537.value).stringValue()));
    client.redirectOutput(new File(((IStrategoString)j_537.value).stringValue()));
    client.redirectError(ProcessBuilder.Redirect.INHERIT);
    try
    {
      return client.start().waitFor() == 0 ? term : null;
    }
    catch(IOException e)
    {
      System.err.println(e.getMessage());
      return null;
    }
    catch(InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return null;
    }
  }
}
