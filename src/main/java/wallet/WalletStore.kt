package wallet

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import wallet.keyset.SpendingWallet
import wallet.keyset.WatchingWallet

/** The app's open wallets: asking again for a descriptor gives the wallet opened for it. */
class WalletStore {
  private val spending = HashMap<SpendingWalletDescriptor, SpendingWallet>()
  private val watching = HashMap<WatchingWalletDescriptor, WatchingWallet>()

  fun getSpendingWallet(descriptor: SpendingWalletDescriptor): Result<SpendingWallet, Throwable> =
    synchronized(this) { Ok(spending.getOrPut(descriptor) { SpendingWallet(descriptor) }) }

  fun getWatchingWallet(descriptor: WatchingWalletDescriptor): Result<WatchingWallet, Throwable> =
    synchronized(this) { Ok(watching.getOrPut(descriptor) { WatchingWallet(descriptor) }) }
}
