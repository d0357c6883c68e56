package app.currency.flow

import app.recovery.BitcoinNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

data class ElectrumServerDetails(val url: String)

/** An Electrum server the wallet talks to. */
data class ElectrumServer(val electrumServerDetails: ElectrumServerDetails)

/** The Electrum server setting's value. */
data class ElectrumServerSetting(val server: ElectrumServer)

/** The Electrum server setting; url is the server to start with. */
class CurrencyFlowConfig(url: String) {
  private val current = MutableStateFlow(ElectrumServerSetting(ElectrumServer(ElectrumServerDetails(url))))

  fun currentServer(): Flow<ElectrumServerSetting> = current

  /** Makes setting the one the wallet talks to from now on. */
  fun set(setting: ElectrumServerSetting) {
    current.value = setting
  }
}

/** Why a server was not accepted for a network. */
sealed class ChainCheckError {
  /** The server's first block is not the network's. */
  object Mismatch : ChainCheckError()
}

/** The server could not be reached or asked. */
data class ElectrumFailure(val error: Throwable) : ChainCheckError()

/** Checks that an Electrum server serves the given network. */
interface ServerResolver {
  suspend fun resolve(server: ElectrumServer, network: BitcoinNetwork): outcome.Result<Unit, ChainCheckError>
}
