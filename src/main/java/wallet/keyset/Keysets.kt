package wallet.keyset

import app.recovery.BitcoinNetwork
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrThrow
import descriptors.Descriptor
import descriptors.WatchDescriptor
import wallet.SpendingWalletDescriptor
import wallet.WalletStore
import wallet.WatchingWalletDescriptor

/** The app's spending public key, as extended key text. */
data class AppSpendingPublicKey(val key: String)

/** The app's spending private key, as extended key text. */
data class AppSpendingPrivateKey(val key: String)

/** The hardware's spending public key, as extended key text. */
data class HwSpendingPublicKey(val key: String)

/** The server's spending public key, as extended key text. */
data class F8eSpendingPublicKey(val key: String)

/** The server's part of a keyset. */
data class F8eSpendingKeyset(val publicKey: F8eSpendingPublicKey)

/** What a keyset's wallet is made from: its local id, network and the three spending keys. */
data class CreateKeysetWalletParams(
  val localId: String,
  val networkType: BitcoinNetwork,
  val appKey: AppSpendingPublicKey,
  val hardwareKey: HwSpendingPublicKey,
  val serverKey: F8eSpendingKeyset,
)

/** A wallet that can sign, opened on its spending descriptor. */
class SpendingWallet(val descriptor: SpendingWalletDescriptor)

/** A wallet that only watches, opened on its watch descriptor. */
class WatchingWallet(val descriptor: WatchingWalletDescriptor)

interface KeysetRepository {
  suspend fun createKeysetWallet(params: CreateKeysetWalletParams): Result<SpendingWallet, Throwable>
}

/** Writes a keyset's 2-of-3 multisig descriptors over the app, hardware and server keys. */
class WalletFactory {
  fun receivingDescriptor(appKey: String, hardwareKey: String, serverKey: String) =
    Descriptor(multisig(0, appKey, hardwareKey, serverKey))

  fun changeDescriptor(appKey: String, hardwareKey: String, serverKey: String) =
    Descriptor(multisig(1, appKey, hardwareKey, serverKey))

  private fun multisig(chain: Int, vararg keys: String) =
    keys.joinToString(",", "wsh(sortedmulti(2,", "))") { "$it/$chain/*" }
}

/** Opens a keyset's watching wallet, whose descriptors hold only public keys. */
class WatchingWalletKeysetRepository(
  internal val watchingWalletStore: WalletStore,
  private val walletFactory: WalletFactory,
) {
  internal fun createWatchingWalletDescriptor(
    params: CreateKeysetWalletParams,
  ): Result<WatchingWalletDescriptor, Throwable> {
    val keys = arrayOf(params.appKey.key, params.hardwareKey.key, params.serverKey.publicKey.key)
    return Ok(
      WatchingWalletDescriptor(
        params.localId,
        params.networkType,
        WatchDescriptor(walletFactory.receivingDescriptor(keys[0], keys[1], keys[2]).raw),
        WatchDescriptor(walletFactory.changeDescriptor(keys[0], keys[1], keys[2]).raw),
      )
    )
  }
}

/** The keyset's spending wallet; a failure is thrown. */
suspend fun openSpendingWallet(repository: KeysetRepository, params: CreateKeysetWalletParams): SpendingWallet =
  repository.createKeysetWallet(params).getOrThrow()

/** The keyset's watching wallet; a failure is thrown. */
suspend fun openWatchingWallet(repository: WatchingWalletKeysetRepository, params: CreateKeysetWalletParams): WatchingWallet =
  repository.createWatchingWallet(params).getOrThrow()
