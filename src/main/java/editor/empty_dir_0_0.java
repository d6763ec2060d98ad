package editor;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The directory at the path, empty: what it holds is deleted, and a missing one is made. The
 * path is the result; fails when that cannot be done.
 */
public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("empty_dir_0_0");
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      Path dir = Paths.get(((IStrategoString)term).stringValue());
      try
      {
        Files.createDirectories(dir);
        try(DirectoryStream<Path> below = Files.newDirectoryStream(dir))
        {
          for(Path p : below)
          {
            // a directory below is emptied the same way before it goes
            if(Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS) && invoke(context, context.getFactory().makeString(p.toString())) == null)
            {
              context.popOnFailure();
              return null;
            }
            Files.delete(p);
          }
        }
        context.popOnSuccess();
        return term;
      }
      catch(IOException e)
      {
        System.err.println(e.getMessage());
      }
    }
    context.popOnFailure();
    return null;
  }
}
