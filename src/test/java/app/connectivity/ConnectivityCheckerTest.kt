package app.connectivity

import app.App
import app.network.Reachability
import build.wallet.availability.NetworkConnection
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConnectivityCheckerTest {
  private val component = (RuntimeEnvironment.getApplication() as App).component()

  @Test
  fun connectionGivesItsLastReachableTimeAndNoneGivesTheLatestEvent() = runBlocking {
    val events = component.database.networkReachabilityEventQueries
    val server = NetworkConnection("f8e")
    val checker = component.connectivityChecker
    assertEquals(Ok(null), checker.checkConnection(server))

    events.insertEvent(server, Reachability.REACHABLE, Instant.fromEpochSeconds(100))
    // A later failed attempt does not count as reaching the server.
    events.insertEvent(server, Reachability.UNREACHABLE, Instant.fromEpochSeconds(200))
    assertEquals(Ok(Instant.fromEpochSeconds(100)), checker.checkConnection(server))
    assertEquals(Ok(null), checker.checkConnection(NetworkConnection("electrum")))
    assertEquals(Ok(Instant.fromEpochSeconds(200)), checker.checkConnection(null))
  }
}
