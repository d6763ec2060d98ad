/*
 * Tests the fork-and-wait strategy with a cap of two concurrent processes: each run call hands it
 * a piece number as the term, a recording Work strategy, a condition and an s2 strategy, and
 * checks what the call returns. recorded() counts the processes still tracked in the shared
 * context. Within one test the order of run calls matters, because the tracked count grows until
 * the cap and then drops to zero.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Fail;
import org.strategoxt.lang._Id;

class ForkTest extends Terms {
  /** A piece of work that leaves its mark: the term it ran on. */
  static class Work extends Strategy {
    /**
     * Holds the string of each term this strategy ran on, in order of invocation, so the tests can
     * check which pieces ran and in what order.
     */
    final List<String> done = new ArrayList<>();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      done.add(term.toString());
      return term;
    }
  }

  IStrategoTerm run(int piece, Work work, Strategy condition, Strategy s2) {
    // The piece number is parsed into an integer term and is what the call returns on success; the
    // final term argument "2" is the cap the tests rely on.
    return conditional$Fork$And$Wait_5_1.instance.invoke(context, parse("" + piece), work, _Id.instance, condition, s2, _Id.instance, parse("2"));
  }

  String recorded() {
    IStrategoTerm processes = $Cfw$Processes_0_0.instance.invoke(context, parse("0"));
    // Null means the processes strategy failed; otherwise the count of tracked processes, so one
    // run under a cap of two gives "1".
    return processes == null ? null : "" + processes.getSubtermCount();
  }

  @Test
  void fivePiecesRunWithACapOfTwo() {
    Work work = new Work();
    // Each call returns its own piece term unchanged.
    for (int piece = 1; piece <= 5; piece++) assertEquals("" + piece, run(piece, work, _Id.instance, _Id.instance).toString());
    assertNotNull(wait$For$Concurrent$Processes_0_0.instance.invoke(context, parse("0")));
    assertEquals(List.of("1", "2", "3", "4", "5"), work.done);
  }

  @Test
  void theCapMakesTheCallWaitForEveryChild() {
    Work work = new Work();
    run(1, work, _Id.instance, _Id.instance);
    assertEquals("1", recorded());
    run(2, work, _Id.instance, _Id.instance);
    // The second run reaches the cap of two, so the call waits for both children and the tracked
    // list empties to "0".
    assertEquals("0", recorded());
    run(3, work, _Fail.instance, _Id.instance);
    assertEquals("0", recorded());
    assertEquals(List.of("1", "2", "3"), work.done);
  }

  @Test
  void failingWorkIsReported() {
    Work work = new Work();
    // With both the condition and s2 failing, the call fails and yields null.
    assertNull(run(1, work, _Fail.instance, _Fail.instance));
    assertEquals("2", run(2, work, _Id.instance, _Fail.instance).toString());
    // After the second run's s2 fails, waiting for the remaining processes fails too.
    assertNull(wait$For$Concurrent$Processes_0_0.instance.invoke(context, parse("0")));
    assertEquals("0", recorded());
    run(3, work, _Id.instance, _Id.instance);
    // Run 3 leaves one process tracked, so run 4 reaches the cap and its failing s2 makes this
    // call return null.
    assertNull(run(4, work, _Id.instance, _Fail.instance));
  }
}
