/*
 * Tests MutationCoroutine's guard rules directly. A new mutation of equal priority cancels the
 * running one and then clears the guard. A mutation of lower priority than the one holding the
 * guard is refused with a CancellationException.
 */
package app.sheets

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import r0.x1_2

class MutationCoroutineTest {
  // The scope's job as the shrunk job type, as the toolkit hands it to the mutation.
  private fun CoroutineScope.asShrunk() = CoroutineScope(coroutineContext + ju.JobRef(coroutineContext[Job]!!))

  @Test
  fun newMutationOfEqualPriorityCancelsTheRunningOne() = runBlocking {
    val guard = MutationGuard()
    val first = launch { MutationCoroutine(x1_2.Default, guard, { awaitCancellation() }).invokeMutation(asShrunk()) }
    // yield lets the first mutation take the guard before the second starts.
    yield()
    val result = MutationCoroutine(x1_2.Default, guard, { "second" }).invokeMutation(asShrunk())
    assertEquals("second", result)
    assertTrue(first.isCancelled)
    // The guard is empty once the winning mutation ends.
    assertEquals(null, guard.current.get())
  }

  /**
   * The JVM's java.util.concurrent CancellationException is the type kotlinx coroutines throw on
   * cancellation.
   */
  @Test(expected = CancellationException::class)
  fun lowerPriorityThanTheRunningMutationIsRefused() = runBlocking<Unit> {
    val guard = MutationGuard()
    // The guard is preset with an entry on a bare Job, so no running coroutine is needed to hold
    // it.
    guard.current.set(MutationEntry(x1_2.PreventUserInput, ju.JobRef(Job())))
    MutationCoroutine(x1_2.UserInput, guard, { "never" }).invokeMutation(asShrunk())
  }
}
