/*
 * Keeps one opened BDK wallet per descriptor and opens it on first request. getWallet looks up a
 * hashed key under a mutex. On a miss it opens the descriptor's database from the WalletDirectory,
 * builds the wallet through BdkFactory and caches it only on success. reloadWallet drops the
 * cached entry, then calls getWallet again.
 */
package app.resolve

import app.bdk.BdkWalletImpl
import app.bitcoin.BdkFactory
import app.bitcoin.result
import app.network.toBitcoinNetwork
import app.processing.ErrorException
import app.settings.BdkConfig
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.binding.binding
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.ByteString.Companion.encodeUtf8
import wallet.WalletDescriptor

class WalletManager(
    private val config: BdkConfig,
    private val source: WalletDirectory,
) {
    /**
     * Held for the whole lookup and load, so concurrent requests for one descriptor open it once,
     * and all loads run one at a time.
     */
    private val mutex = Mutex()
    private val walletCache = mutableMapOf<String, BdkWalletImpl>()

    suspend fun getWallet(descriptor: WalletDescriptor): Result<BdkWalletImpl, Throwable> = binding {
        mutex.withLock {
            val key = walletKey(descriptor)
            val cachedWallet = walletCache[key]
            // On failure, bind ends the binding block with the error and nothing is cached, so the
            // next call tries again.
            cachedWallet ?: loadWallet(descriptor).bind().also { walletCache[key] = it }
        }
    }

    @OptIn(com.github.michaelbull.result.annotation.UnsafeResultErrorAccess::class)
    private suspend fun loadWallet(
        descriptor: WalletDescriptor,
    ) = source.openDatabase(descriptor.identifier).let { connection ->
        BdkFactory.createWallet(
            descriptor = descriptor.receivingDescriptor.value,
            changeDescriptor = descriptor.changeDescriptor.value,
            network = descriptor.networkType.toBitcoinNetwork(),
            connection = connection,
            config = this@WalletManager.config,
        ).result.also { result ->
            when {
                result.isOk -> Unit
                result.isErr -> {
                    // Logs the error's cause when it has one, else a new ErrorException; the
                    // Result is returned unchanged.
                    Log.e(
                        { "Error creating BDK wallet. ${result.error}" },
                        result.error.cause ?: ErrorException("Error creating BDK wallet")
                    )
                }
            }
        }
    }

    /**
     * Joins the change descriptor's string form with the hex of each descriptor value hashed twice
     * with SHA-256.
     */
    private fun walletKey(descriptor: WalletDescriptor) =
        "${descriptor.changeDescriptor}-${descriptor.receivingDescriptor.value.encodeUtf8().sha256().sha256().hex()}-${descriptor.changeDescriptor.value.encodeUtf8().sha256().sha256().hex()}"

    companion object {
        /** Opens the descriptor's wallet again in place of the one the manager keeps for it, and keeps the new one. */
        @JvmStatic
        @JvmName("reloadWallet")
        suspend fun reloadWallet(manager: WalletManager, descriptor: WalletDescriptor): Result<BdkWalletImpl, Throwable> {
            // The lock is released before getWallet, which takes the same non-reentrant Mutex
            // again.
            manager.mutex.withLock { manager.walletCache.remove(manager.walletKey(descriptor)) }
            return manager.getWallet(descriptor)
        }
    }
}
