package app.resolve

import app.bdk.BdkBlockchainImpl
import app.bitcoin.ElectrumBlockchainConfig
import app.bitcoin.BdkElectrumConfig
import app.bitcoin.blockchain
import app.processing.ErrorException
import app.processing.LogLevel
import app.processing.log
import kotlinx.coroutines.flow.first
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

public class BlockchainConnector(
  private val config: app.compose.BdkLibrary,
  private val provider: app.currency.flow.CurrencyFlowConfig,
) : BlockchainProvider {
  /**
   * Holds the last successful connection together with the server it was made for, so repeat calls
   * for the same server reuse it.
   */
  private var cachedBlockchain: BdkBlockchainHolder? = null

  /** Records whether each connection reached the Electrum server. */
  var reachability: app.connectivity.NetworkReachabilityRecorder? = null

  public override suspend operator fun invoke(electrumServer: app.currency.flow.ElectrumServer?): app.bitcoin.Result<BdkBlockchainImpl> {
    // A null argument falls back to the first value emitted by the provider's current-server flow.
    val server = electrumServer ?: provider.currentServer().first().server

    log(LogLevel.Debug) { "Getting Electrum server ${server.electrumServerDetails.url}" }

    val cacheResult = cachedBlockchain?.let { cache ->
      when {
        // A cached connection is reused only for an equal server. Any other server replaces the
        // cache, even if that connection fails.
        cache.electrumServer == server -> app.bitcoin.Ok(cache)
        else -> cacheConnection(server)
      }
    } ?: cacheConnection(server)

    return when (val result = cacheResult) {
      is app.bitcoin.Ok -> app.bitcoin.Ok(result.value.bdkBlockchain)
      is app.bitcoin.ErrResult -> app.bitcoin.ErrResult(result.error)
    }
  }

  /***
   * Create a BDK's blockchain.
   *
   * @param electrumServer The electrum server to connect to.
   * @param timeout The connection timeout, passed to BDK in whole seconds.
   * @return A result wrapping the electrum connection or an `ErrResult` with an exception.
   */
  public override suspend fun createBlockchain(
    electrumServer: app.currency.flow.ElectrumServer,
    timeout: Duration,
  ): app.bitcoin.Result<BdkBlockchainHolder> {
    // The timeout is truncated to whole seconds, so 2.9 seconds becomes 2.
    val blockchainConfig = ElectrumBlockchainConfig(
      BdkElectrumConfig(
        url = electrumServer.electrumServerDetails.url,
        timeout = timeout.inWholeSeconds.toUInt()
      )
    )

    return when (val result = config.blockchain(blockchainConfig).also { reachability?.record(it is app.bitcoin.Ok) }) {
      is app.bitcoin.Ok -> app.bitcoin.Ok(BdkBlockchainHolder(electrumServer, result.value))
      is app.bitcoin.ErrResult -> {
        // Logs the underlying cause when present, otherwise a new exception carrying the same
        // message.
        log(LogLevel.Warn, throwable = result.error.cause ?: ErrorException("Error establishing BDK blockchain connection")) {
          "Error establishing BDK blockchain connection. ${result.error}"
        }
        app.bitcoin.ErrResult(result.error)
      }
    }
  }

  /** As createBlockchain with a Duration, the timeout in milliseconds; a null server is the current one. */
  suspend fun createBlockchain(
    electrumServer: app.currency.flow.ElectrumServer?,
    timeout: Long,
  ): app.bitcoin.Result<BdkBlockchainHolder> =
    createBlockchain(electrumServer ?: provider.currentServer().first().server, timeout.milliseconds)

  suspend fun cacheConnection(
    electrumServer: app.currency.flow.ElectrumServer
  ) = createBlockchain(electrumServer).also {
    // A failed connection clears the cache.
    cachedBlockchain = when (it) {
      is app.bitcoin.Ok -> it.value
      is app.bitcoin.ErrResult -> null
    }
  }
}
