package app.resolve

import app.bdk.BdkScriptImpl
import app.bdk.BdkWalletImpl
import app.bitcoin.BdkIo
import app.bitcoin.BdkDatabaseConfig
import app.bitcoin.IsMineCoroutine
import app.processing.LogLevel
import app.processing.log
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import wallet.SpendingWalletDescriptor
import wallet.WalletDescriptor
import wallet.WatchingWalletDescriptor
import wallet.keyset.KeysetWallet
import wallet.keyset.SpendingWallet
import wallet.keyset.WatchingWallet

/** Where the wallet manager opens each wallet's database: the app's data directory. */
typealias WalletDirectory = FileDirectoryHolder

/** The wallet library's SQLite storage of the wallet database fileName. */
suspend fun FileDirectoryHolder.openDatabase(fileName: String): BdkDatabaseConfig =
  coroutineScope { OpenDatabaseAction(fileName, this@openDatabase, null).invoke(this, null) as BdkDatabaseConfig }

/** Whether script is one of the wallet's own, on the wallet library's thread. */
@Suppress("UNCHECKED_CAST")
suspend fun BdkWalletImpl.isMine(script: BdkScriptImpl): app.bitcoin.Result<Boolean> =
  withContext(BdkIo.getContext()) { IsMineCoroutine(this@isMine, script, null).invoke(this, null) as app.bitcoin.Result<Boolean> }

/** The app's log under the name the wallet manager writes to. */
object Log {
  fun e(message: () -> String, throwable: Throwable) = log(LogLevel.Error, throwable, message)
}

/** Opens the app's keyset wallets, each over the library wallet that the wallet manager keeps for its descriptor. */
class WalletFactory(private val manager: WalletManager) {
  companion object {
    /** The spending wallet of a spending descriptor, else the watching wallet, syncing through blockchain. */
    @JvmStatic
    @JvmName("createWallet")
    suspend fun createWallet(factory: WalletFactory, descriptor: WalletDescriptor, blockchain: BlockchainProvider): Result<KeysetWallet, Throwable> =
      factory.manager.getWallet(descriptor).map { wallet ->
        when (descriptor) {
          is SpendingWalletDescriptor -> SpendingWallet(descriptor, wallet, blockchain)
          else -> WatchingWallet(descriptor as WatchingWalletDescriptor, wallet, blockchain)
        }
      }
  }
}
