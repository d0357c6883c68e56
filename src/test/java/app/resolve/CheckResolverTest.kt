/*
 * Checks the blockchain connector and the Electrum server checker against the app's configured
 * server and against loopback servers that either refuse connections or never answer. The
 * connector keeps one connection and hands it out again for the same server, replacing it when
 * asked for another. A server that accepts a connection but stays silent is waited for about the
 * timeout given to createBlockchain. The checker's result depends on the network it is asked
 * about.
 */
package app.resolve

import app.App
import app.bitcoin.ConnectionError
import app.bitcoin.ErrResult
import app.bitcoin.Ok
import app.currency.flow.ChainCheckError
import app.currency.flow.ElectrumFailure
import app.currency.flow.ElectrumServer
import app.currency.flow.ElectrumServerDetails
import app.recovery.BitcoinNetwork
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckResolverTest {
  private val component = (RuntimeEnvironment.getApplication() as App).component()

  /** A loopback server that nothing listens on. */
  private fun unreachable() = ElectrumServer(ElectrumServerDetails("tcp://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort }))

  @Test
  fun connectionIsReusedForTheSameServerOnly() = runBlocking {
    val connector = component.blockchainConnector
    // A null server means the configured current server, as the next test checks.
    val first = (connector(null) as Ok).value
    assertSame(first, (connector(null) as Ok).value)
    // Another server replaces the kept connection, even when it cannot be reached.
    assertTrue((connector(unreachable()) as ErrResult).error is ConnectionError)
    assertNotSame(first, (connector(null) as Ok).value)
  }

  @Test
  fun aServerThatDoesNotAnswerIsWaitedForAtMostTheTimeout() = runBlocking {
    val connector = component.blockchainConnector
    val current = connector.createBlockchain(null, 5_000L) as Ok
    assertEquals(component.electrumServerSetting.currentServer().first().server, current.value.electrumServer)
    // It takes the connection but never answers a call.
    java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { silent ->
      val server = ElectrumServer(ElectrumServerDetails("tcp://" + silent.inetAddress.hostAddress + ":" + silent.localPort))
      // Creating the connection succeeds because the socket's backlog of 1 takes the TCP
      // connection even though accept is never called, so the failure shows only at the first
      // call.
      val blockchain = (connector.createBlockchain(server, 1_000L) as Ok).value.bdkBlockchain
      val start = System.nanoTime()
      val hash = kotlinx.coroutines.withContext(app.bitcoin.BdkIo.getContext(), app.bitcoin.GetBlockHashCoroutine(blockchain, 0uL))
      assertTrue(hash is ErrResult)
      // The elapsed milliseconds must be at least 900, near the 1,000 ms timeout, and at most
      // 10,000, so the call neither fails at once nor hangs.
      assertTrue((System.nanoTime() - start) / 1_000_000 in 900..10_000)
    }
  }

  @Test
  fun theStandInPassesForTheNetworkItServesOnly() = runBlocking {
    val server = component.electrumServerSetting.currentServer().first().server
    val checker = component.electrumServerChecker
    // The current server passes for BITCOIN and REGTEST but fails for SIGNET with Mismatch.
    assertEquals(Success(Unit), checker.resolve(server, BitcoinNetwork.BITCOIN))
    assertEquals(Failure(ChainCheckError.Mismatch), checker.resolve(server, BitcoinNetwork.SIGNET))
    assertEquals(Success(Unit), checker.resolve(server, BitcoinNetwork.REGTEST))
    // An unreachable server fails with an ElectrumFailure wrapping a ConnectionError, not with a
    // chain mismatch.
    val failure = (checker.resolve(unreachable(), BitcoinNetwork.BITCOIN) as Failure).error
    assertTrue((failure as ElectrumFailure).error is ConnectionError)
  }
}
