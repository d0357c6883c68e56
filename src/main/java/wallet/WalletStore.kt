package wallet

import app.resolve.BlockchainProvider
import app.resolve.WalletFactory
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import wallet.keyset.SpendingWallet
import wallet.keyset.WatchingWallet

/**
 * The app's wallets, each over the wallet library wallet that the wallet manager keeps for its descriptor pair, and
 * syncing through [blockchain]: asking again for a descriptor gives a wallet over the same library wallet.
 */
class WalletStore(private val factory: WalletFactory, private val blockchain: BlockchainProvider) {
  suspend fun getSpendingWallet(descriptor: SpendingWalletDescriptor): Result<SpendingWallet, Throwable> =
    WalletFactory.createWallet(factory, descriptor, blockchain).map { it as SpendingWallet }

  /** The spending wallet of [descriptor], as the wallet descriptor resolver asks for it. */
  suspend fun resolve(descriptor: SpendingWalletDescriptor): Result<SpendingWallet, Throwable> = getSpendingWallet(descriptor)

  suspend fun getWatchingWallet(descriptor: WatchingWalletDescriptor): Result<WatchingWallet, Throwable> =
    WalletFactory.createWallet(factory, descriptor, blockchain).map { it as WatchingWallet }
}
