/*
 * Broadcasts a PSBT and reports the result as an Outcome. Each step is bound inside a
 * CoroutineBindingScope: parsing the PSBT, loading the blockchain, and sending the extracted
 * transaction in the BdkIo context. On success it returns Ok with a receipt of the clock time and
 * txid. A failed bind surfaces as WalletException and is answered with the scope's failure.
 */
package psbt.broadcast

import app.bdk.BdkBlockchainImpl
import app.bdk.BdkPartiallySignedTransactionImpl
import app.bdk.BdkPsbtFactory
import app.bdk.BdkTransactionImpl
import app.bitcoin.BdkIo
import app.bitcoin.TransactionBroadcaster
import binding.CoroutineBindingScope
import binding.WalletException
import app.resolve.BlockchainSource
import coroutines.withContext
import diagnostics.LogPriority
import kotlinx.coroutines.coroutineScope
import logger.LogTag
import logger.LoggerHolder
import mapping.toLogLevel
import model.BroadcastReceipt
import model.PsbtRequest
import provider.loadBlockchain
import result.Ok
import result.Outcome
import time.Clock

class PsbtBroadcaster(
    val bdkBlockchainProvider: BlockchainSource,
    val bdkPsbtBuilder: BdkPsbtFactory,
    val clock: Clock
) : Broadcaster {
    override suspend fun broadcast(request: PsbtRequest): Outcome {
        // The catch block reads this, so it is assigned first inside coroutineScope, before any
        // bind runs.
        lateinit var receiver: CoroutineBindingScope
        return try {
            coroutineScope {
                receiver = CoroutineBindingScope(coroutineContext)
                val gate = receiver

                // The cast needs the concrete Impl type. A mismatch throws ClassCastException,
                // which the catch below does not handle.
                val partiallySignedTransaction =
                    gate.run(bdkPsbtBuilder.parsePsbt(request.psbt).toResult()) as BdkPartiallySignedTransactionImpl

                val logger = LoggerHolder.logger
                val debugLevel = LogPriority.Debug.toLogLevel()
                val tag = LogTag.defaultTag
                val attemptMessage = "Attempting to broadcast psbt: ${request.psbt}"
                if (logger.config.minLevel <= debugLevel) {
                    logger.log(debugLevel, tag, attemptMessage, null)
                }

                val blockchain =
                    gate.run(bdkBlockchainProvider.loadBlockchain().toResult()) as BdkBlockchainImpl
                val transaction = BdkTransactionImpl(partiallySignedTransaction.psbt.extractTx())
                val broadcastResult = withContext(BdkIo.getContext()) {
                    TransactionBroadcaster(blockchain, transaction, null).invoke(this, null) as app.bitcoin.Result<*>
                }
                // The broadcast result is bound only for its failure, so an error stops the block
                // before the success log and the receipt.
                gate.run(broadcastResult.toResult())

                val infoLevel = LogPriority.Info.toLogLevel()
                if (logger.config.minLevel <= infoLevel) {
                    logger.log(infoLevel, tag, "Successfully broadcast psbt", null)
                }

                Ok(BroadcastReceipt(clock.now(), partiallySignedTransaction.psbt.txid()))
            }
        } catch (exception: WalletException) {
            // On a failed bind, answer with the receiver's failure.
            receiver.failure()
        }
    }
}
