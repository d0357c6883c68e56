/*
 * Shows that a second mutation launched on the same MutatingState cancels one that is still
 * running, runs its own block, and leaves the guard empty.
 */
package app.sheets

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import r0.x1_2

class MutateLaunchCoroutineTest {
  @Test
  fun mutationsOfOneStatePreemptEachOther() = runBlocking {
    val state = MutatingState()
    val first = launch { MutateLaunchCoroutine(state, x1_2.Default, { awaitCancellation() }).run(this) }
    // yield lets the first mutation start and take the guard before the second arrives.
    yield()
    var ran = false
    MutateLaunchCoroutine(state, x1_2.UserInput, { ran = true }).run(this)
    assertTrue(ran)
    assertTrue(first.isCancelled)
    assertEquals(null, state.mutationGuard.current.get())
  }
}
