package provider

import app.bitcoin.BdkIo
import app.bitcoin.BlockchainCreator
import app.bitcoin.ElectrumConfig2
import app.bitcoin.ElectrumConfig3
import app.resolve.BlockchainSource
import app.theme.ColorTokens
import kotlinx.coroutines.withContext

suspend fun BlockchainSource.loadBlockchain(): app.bitcoin.Result = blockchain()

/**
 * Connects to the Electrum server at url, a setting, on the wallet library's thread.
 */
class ElectrumBlockchainSource(private val url: String) : BlockchainSource {
    override suspend fun blockchain(): app.bitcoin.Result = withContext(BdkIo.getContext()) {
        BlockchainCreator(ColorTokens(), ElectrumConfig2(ElectrumConfig3(url, null)), null).invoke(this, null) as app.bitcoin.Result
    }
}
