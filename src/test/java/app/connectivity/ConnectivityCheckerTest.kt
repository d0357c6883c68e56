/*
 * Checks the connectivity checker against reachability events stored in the app's database, both
 * inserted directly and recorded as a side effect of backend calls and reachability checks. Given
 * a connection, the checker answers with the time it was last reached; given none, it answers with
 * the latest event of any kind. The component comes from the Robolectric application, so the
 * database, services and checker are wired together as in the app.
 */
package app.connectivity

import account.AccountId
import app.App
import app.network.Reachability
import build.wallet.availability.NetworkConnection
import build.wallet.f8e.F8eEnvironment
import app.f8eclient.ApiErrors
import app.result2.NetworkError
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(com.github.michaelbull.result.annotation.UnsafeResultValueAccess::class)
@RunWith(RobolectricTestRunner::class)
class ConnectivityCheckerTest {
  private val component = (RuntimeEnvironment.getApplication() as App).component()

  @Test
  fun connectionGivesItsLastReachableTimeAndNoneGivesTheLatestEvent() = runBlocking {
    val events = component.database.networkReachabilityEventQueries
    val server = NetworkConnection("f8e")
    val checker = component.connectivityChecker
    // With no events stored, the answer is Ok(null) rather than an error.
    assertEquals(Ok(null), checker.checkConnection(server))

    events.insertEvent(server, Reachability.REACHABLE, Instant.fromEpochSeconds(100))
    // A later failed attempt does not count as reaching the server.
    events.insertEvent(server, Reachability.UNREACHABLE, Instant.fromEpochSeconds(200))
    // Only REACHABLE events count, so the answer stays at 100 even though the UNREACHABLE event at
    // 200 is newer.
    assertEquals(Ok(Instant.fromEpochSeconds(100)), checker.checkConnection(server))
    // Events are kept per connection, and a connection with none gives Ok(null).
    assertEquals(Ok(null), checker.checkConnection(NetworkConnection("electrum")))
    // Without a connection, the latest event is returned whatever its reachability, here the
    // UNREACHABLE one at 200.
    assertEquals(Ok(Instant.fromEpochSeconds(200)), checker.checkConnection(null))
  }

  @Test
  fun aBackendCallRecordsAReachabilityEventThatTheCheckerGives() = runBlocking {
    val server = NetworkConnection("f8e")
    val checker = component.connectivityChecker
    assertEquals(Ok(null), checker.checkConnection(server))

    // Even a refused call reached the server.
    component.notificationsService.getTouchpoints(F8eEnvironment.Local, AccountId("nobody"))

    assertNotNull(checker.checkConnection(server).value)
  }

  @Test
  fun theReachabilityChecksRecordWhatTheCheckerGives() = runBlocking {
    val checker = component.connectivityChecker
    // A successful check returns Ok(Unit) and leaves an event that the checker then reports under
    // the matching connection name, "f8e" or "internet".
    assertEquals(Ok(Unit), component.f8eReachabilityChecker.checkReachability(F8eEnvironment.Local))
    assertNotNull(checker.checkConnection(NetworkConnection("f8e")).value)
    assertEquals(Ok(Unit), component.internetReachabilityChecker.checkReachability())
    assertNotNull(checker.checkConnection(NetworkConnection("internet")).value)

    val offline = component.f8eReachabilityChecker.checkReachability(F8eEnvironment.ForceOffline)
    assertEquals(Err(NetworkError(ApiErrors.OFFLINE_ERROR)), offline)
  }
}
