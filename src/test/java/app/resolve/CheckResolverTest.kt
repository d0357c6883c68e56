package app.resolve

import app.App
import app.bitcoin.Ok
import app.currency.flow.ChainCheckError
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckResolverTest {
  private val component = (RuntimeEnvironment.getApplication() as App).component()

  @Test
  fun connectionIsReusedForTheSameServerOnly() = runBlocking {
    val connector = component.blockchainConnector
    val first = (connector(null) as Ok).value
    assertSame(first, (connector(null) as Ok).value)
    val other = ElectrumServer(ElectrumServerDetails("tcp://localhost:50002"))
    assertNotSame(first, (connector(other) as Ok).value)
  }

  @Test
  fun regtestIsAcceptedAndAChainWithAnotherFirstBlockIsRejected() = runBlocking {
    val server = component.electrumServerSetting.currentServer().first().server
    val checker = component.electrumServerChecker
    assertEquals(Success(Unit), checker.resolve(server, BitcoinNetwork.REGTEST))
    // The wallet library stand-in's chain does not start with main net's first block.
    assertEquals(Failure(ChainCheckError.Mismatch), checker.resolve(server, BitcoinNetwork.BITCOIN))
  }
}
