package app.currency.flow

import app.recovery.BitcoinNetwork
import config.AccountConfigProvider
import electrum.ElectrumValue
import electrum.ElectrumValueError
import electrum.ElectrumValueOk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

data class ElectrumServerDetails(val url: String)

/** An Electrum server the wallet talks to. */
data class ElectrumServer(val electrumServerDetails: ElectrumServerDetails)

/** The Electrum server setting's value. */
data class ElectrumServerSetting(val server: ElectrumServer)

/** The Electrum server setting; url is the server to start with. */
class CurrencyFlowConfig(url: String) {
  private val current = MutableStateFlow(ElectrumServerSetting(ElectrumServer(ElectrumServerDetails(url))))

  fun currentServer(): Flow<ElectrumServerSetting> = current

  /** The accounts' configs, whose network the server in use falls back to. */
  val configProvider = AccountConfigProvider()

  /** The chosen server and the check of the custom one, that the server in use is made from. */
  val electrumChoice = ElectrumChoiceHolder(MutableStateFlow(ElectrumChoice(current.value.server, null)))

  /** The server in use for each network [networks] gives (null: the active account's). */
  fun serverInUse(networks: Flow<BitcoinNetwork?>): Flow<Any?> = flow<BitcoinNetwork?> { CurrencyFlowCollectLambda(networks, this@CurrencyFlowConfig)(this) }

  /** Checks [server] for [network] with [resolver]; once accepted, it is the server in use. */
  suspend fun setCustomServer(server: ElectrumServer, network: BitcoinNetwork, resolver: ServerResolver) {
    val check = when (val result = resolver.resolve(server, network)) {
      is outcome.Failure<*, *> -> ElectrumValueError(result.error)
      else -> ElectrumValueOk(server)
    }
    electrumChoice.source.value = ElectrumChoice(current.value.server, check)
  }

  /** Makes setting the one the wallet talks to from now on. */
  fun set(setting: ElectrumServerSetting) {
    current.value = setting
  }
}

/** The chosen server, and the check of a custom one (null until one is set). */
data class ElectrumChoice(val server: ElectrumServer?, val check: ElectrumValue?)

/** Holds the Electrum choice that the server in use is read from. */
class ElectrumChoiceHolder(val source: MutableStateFlow<Any?>)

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
