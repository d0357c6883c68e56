package wallet

import app.bdk.BdkWalletImpl
import app.bitcoin.BdkIo
import app.bitcoin.ErrResult
import app.bitcoin.MemoryStorage
import app.bitcoin.WalletCreator
import app.recovery.BitcoinNetwork
import app.resolve.BlockchainProvider
import app.support2.BitcoinNetworks
import app.theme.ColorTokens
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import wallet.keyset.SpendingWallet
import wallet.keyset.WatchingWallet

/**
 * The app's open wallets, each a wallet library wallet over a descriptor pair that syncs through [blockchain]:
 * asking again for a descriptor gives the wallet opened for it.
 */
class WalletStore(private val bdk: ColorTokens, private val blockchain: BlockchainProvider) {
  private val mutex = Mutex()
  private val spending = HashMap<SpendingWalletDescriptor, SpendingWallet>()
  private val watching = HashMap<WatchingWalletDescriptor, WatchingWallet>()

  suspend fun getSpendingWallet(descriptor: SpendingWalletDescriptor): Result<SpendingWallet, Throwable> = mutex.withLock {
    spending[descriptor]?.let { Ok(it) }
      ?: open(descriptor.networkType, descriptor.receivingDescriptor.raw, descriptor.changeDescriptor.raw)
        .map { SpendingWallet(descriptor, it, blockchain).also { wallet -> spending[descriptor] = wallet } }
  }

  suspend fun getWatchingWallet(descriptor: WatchingWalletDescriptor): Result<WatchingWallet, Throwable> = mutex.withLock {
    watching[descriptor]?.let { Ok(it) }
      ?: open(descriptor.networkType, descriptor.receivingDescriptor.raw, descriptor.changeDescriptor.raw)
        .map { WatchingWallet(descriptor, it, blockchain).also { wallet -> watching[descriptor] = wallet } }
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun open(network: BitcoinNetwork, receiving: String, change: String): Result<BdkWalletImpl, Throwable> =
    when (val created = withContext(BdkIo.getContext()) {
      WalletCreator(bdk, receiving, change, BitcoinNetworks.convertNetwork(network), MemoryStorage.INSTANCE, null)
        .invoke(this, null) as app.bitcoin.Result<BdkWalletImpl>
    }) {
      is app.bitcoin.Ok -> Ok(created.value)
      is ErrResult -> Err(created.error)
    }
}
