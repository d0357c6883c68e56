/*
 * Checks that an Electrum server is on the expected chain by fetching the hash of block 0 and
 * comparing it with a hash fixed for each network. Regtest skips the check. Inside a coroutine
 * scope, each step's result is passed to a CoroutineBindingScope through enter, with request and
 * fetch errors wrapped as ElectrumFailure. A WalletException raised there is caught, and whatever
 * abort returns becomes the result.
 */
package app.resolve

import app.bitcoin.BdkIo
import app.bitcoin.GetBlockHashCoroutine
import app.currency.flow.ChainCheckError
import app.currency.flow.ElectrumFailure
import app.currency.flow.ElectrumServer
import app.currency.flow.ServerResolver
import app.recovery.BitcoinNetwork
import binding.CoroutineBindingScope
import binding.WalletException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.result.Failure
import outcome.Result
import app.result.Success
import work.ServerRequests

class CheckResolver(client: BlockchainConnector) : ServerResolver {
    val client: BlockchainProvider = client

    override suspend fun resolve(server: ElectrumServer, network: BitcoinNetwork): Result<Unit, ChainCheckError> {
        // Regtest servers pass without any request being sent.
        if (network == BitcoinNetwork.REGTEST) return Success(Unit)
        
        // Declared outside the try so that the catch can call abort on the same scope.
        lateinit var receiver: CoroutineBindingScope

        return try {
            coroutineScope {
                receiver = CoroutineBindingScope(coroutineContext)
                val start = receiver.enter(
                    when (val sent = ServerRequests.send(client, server).toResult()) {
                        is Success -> sent
                        is Failure -> Failure(ElectrumFailure(sent.error))
                    }
                )
                val blockchain = start.bdkBlockchain
                val hash = receiver.enter(
                    when (val fetched = withContext(BdkIo.context, GetBlockHashCoroutine(blockchain, 0uL)).toResult()) {
                        is Success -> fetched
                        is Failure -> Failure(ElectrumFailure(fetched.error))
                    }
                )
                // Expected hash of block 0, chosen by the network's position in its enum.
                val expected = when (network.ordinal) {
                    0 -> "000000000019d6689c085ae165831e934ff763ae46a2a6c172b3f1b60a8ce26f"
                    1 -> "00000008819873e925422c1ff0f99f7cc9bbb232af63a077a480a3633bee1ef6"
                    2 -> "000000000933ea01ad0ee984209779baaec3ced90fa3f408719526f8d77f4943"
                    else -> error("not supported")
                }
                
                val result = if (hash == expected) Success(Unit) else Failure(ChainCheckError.Mismatch)
                receiver.enter(result)
                Success(Unit)
            }
        } catch (e: WalletException) {
            receiver.abort()
        }
    }
}
