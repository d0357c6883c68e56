package app.resolve

import app.bdk.BdkBlockchainImpl
import app.currency.flow.ElectrumServer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Gives the blockchain connection that broadcasts and syncs go through: to the named Electrum
 * server, or to the current one when none is named.
 */
interface BlockchainProvider {
  suspend operator fun invoke(electrumServer: ElectrumServer? = null): app.bitcoin.Result<BdkBlockchainImpl>

  suspend fun createBlockchain(
    electrumServer: ElectrumServer,
    timeout: Duration = 5.seconds,
  ): app.bitcoin.Result<BdkBlockchainHolder>
}
