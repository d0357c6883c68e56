package app.bitcoin

import app.bdk.BdkBlockchainImpl
import app.config.UnsignedByte
import app.theme.BdkLibrary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Electrum settings for url, with the connection timeout in whole seconds. */
fun BdkElectrumConfig(url: String, timeout: UInt): BdkElectrumConfig = BdkElectrumConfig(url, UnsignedByte(timeout.toInt()))

/** Connects to the server that config names, on the wallet library's thread. */
@Suppress("UNCHECKED_CAST")
suspend fun BdkLibrary.blockchain(config: ElectrumBlockchainConfig): Result<BdkBlockchainImpl> =
  withContext(BdkIo.getContext()) {
    BlockchainCreator(this@blockchain, config, null).invoke(this, null) as Result<BdkBlockchainImpl>
  }

/** The lookup of the block hash at height, as a block to run in a coroutine context. */
@Suppress("UNCHECKED_CAST")
fun GetBlockHashCoroutine(blockchain: BdkBlockchainImpl, height: ULong): suspend CoroutineScope.() -> Result<String> = {
  GetBlockHashCoroutine(blockchain, height.toLong(), null).invoke(this, null) as Result<String>
}
