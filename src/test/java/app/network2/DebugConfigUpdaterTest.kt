/*
 * Updates the networking debug config through the graph's updater and waits, with a ten-second
 * limit, for the shared config value to show the change.
 */
package app.network2

import app.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import networkdebug.NetworkingDebugConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class DebugConfigUpdaterTest {
  private val graph = (RuntimeEnvironment.getApplication() as App).component()

  @Test
  fun anUpdateIsStoredAndLoadedIntoTheConfig() = runBlocking {
    assertEquals(NetworkingDebugConfig(false), graph.networkingDebugConfig.value)

    val result = graph.debugConfigUpdater.updateConfig(ui2.DispatchLambda(2, true))

    assertTrue(result is outcome.Success<*, *>)
    // first waits for the matching value because the load into the config may land after
    // updateConfig returns.
    assertEquals(NetworkingDebugConfig(true), withTimeout(10.seconds) { graph.networkingDebugConfig.first { it == NetworkingDebugConfig(true) } })
  }
}
