package editor;

import org.strategoxt.lang.Context;

/**
 * The start of the package: the host calls init once to set it going in a Context, which builds
 * the constants of editor_2 with that Context's factory.
 */
public class Main
{
  public static Context init(Context context)
  {
    editor_2.init(context.getFactory());
    return context;
  }
}
