/*
 * Tests that get_source_dir joins a base path with a relative file path and yields its directory,
 * and fails on any term that is not a pair.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SourceDirTest extends Terms {
  @Test
  void joinsThePairAndTakesItsDirectory() {
    assertEquals("\"/p/q/r\"", get_source_dir_0_0.instance.invoke(context, parse("(\"/p/q\", \"r/s.mmt\")")).toString());
  }

  @Test
  void failsOnATermThatIsNotAPair() {
    assertNull(get_source_dir_0_0.instance.invoke(context, parse("\"/p/q/r.mmt\"")));
  }
}
