package wallet.keyset

import app.bdk.BdkMnemonicImpl
import app.bdk.BdkNoOpImpl
import app.bdk.BdkPartiallySignedTransactionImpl
import app.bdk.BdkScriptImpl
import app.bdk.BdkWalletImpl
import app.bitcoin.AddressFetcher
import app.bitcoin.BdkAddressInfo
import app.bitcoin.BdkBalance
import app.bitcoin.BdkIo
import app.bitcoin.ErrResult
import app.bitcoin.AddressIndexOption
import app.bitcoin.GenerateMnemonicCoroutine
import app.bitcoin.GetBalanceCoroutine
import app.bitcoin.IsMineCoroutine
import app.bitcoin.ListTransactionsCoroutine
import app.bitcoin.SignPsbtCoroutine
import app.bitcoin.SyncCoroutine
import app.bitcoin.BdkTransactionDetails
import app.bitcoin.WordCountOption
import app.coroutine.SpendingKeyRepository
import app.recovery.AppPrivateKeyDao
import app.recovery.BitcoinNetwork
import app.resolve.BlockchainProvider
import app.resolve.WalletAddressResolver
import app.bitcoin.BdkNetwork
import app.support2.TransactionInfo
import app.support2.BitcoinNetworks
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrThrow
import com.github.michaelbull.result.map
import descriptors.Descriptor
import descriptors.WatchDescriptor
import kotlinx.coroutines.withContext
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

/** A keyset's wallet in the wallet library: each call runs the app's wallet block on the library's thread. */
open class KeysetWallet(val wallet: BdkWalletImpl, private val blockchain: BlockchainProvider) {
  suspend fun getNewAddress(): app.bitcoin.Result<BdkAddressInfo> = run(AddressFetcher(wallet, AddressIndexOption.NEW, null))

  /** Brings the wallet up to the current Electrum server's chain. */
  suspend fun sync(): app.bitcoin.Result<Unit> = when (val chain = blockchain()) {
    is app.bitcoin.Ok -> run(SyncCoroutine(wallet, chain.value, null))
    is ErrResult -> ErrResult(chain.error)
  }

  suspend fun balance(): app.bitcoin.Result<BdkBalance> = run(GetBalanceCoroutine(wallet, null))

  suspend fun transactions(): app.bitcoin.Result<List<BdkTransactionDetails>> = run(ListTransactionsCoroutine(wallet, true, null))

  suspend fun isMine(script: BdkScriptImpl): app.bitcoin.Result<Boolean> = run(IsMineCoroutine(wallet, script, null))

  /** The wallet's transactions as the app lists them: amounts, fee, size, confirmation and address of each. */
  suspend fun transactionHistory(resolver: WalletAddressResolver, network: BdkNetwork): app.bitcoin.Result<List<TransactionInfo>> =
    when (val listed = transactions()) {
      is app.bitcoin.Ok -> app.bitcoin.Ok(listed.value.map { resolver.buildTransactionInfo(it, network, wallet) })
      is ErrResult -> ErrResult(listed.error)
    }

  @Suppress("UNCHECKED_CAST")
  protected suspend fun <T> run(block: Function2<Any?, Any?, Any?>): app.bitcoin.Result<T> =
    withContext(BdkIo.getContext()) { block.invoke(this, null) as app.bitcoin.Result<T> }
}

/** A wallet that can sign, opened on its spending descriptor. */
class SpendingWallet(val descriptor: SpendingWalletDescriptor, wallet: BdkWalletImpl, blockchain: BlockchainProvider) :
  KeysetWallet(wallet, blockchain) {
  /** Signs the inputs that the wallet's keys own: Ok(true) once the PSBT is finalized. */
  suspend fun signPsbt(psbt: BdkPartiallySignedTransactionImpl): app.bitcoin.Result<Boolean> = run(SignPsbtCoroutine(psbt, wallet, null))
}

/** A wallet that only watches, opened on its watch descriptor. */
class WatchingWallet(val descriptor: WatchingWalletDescriptor, wallet: BdkWalletImpl, blockchain: BlockchainProvider) :
  KeysetWallet(wallet, blockchain)

/** The app's spending key pair, as extended key text with its origin. */
data class AppSpendingKeypair(val publicKey: AppSpendingPublicKey, val privateKey: AppSpendingPrivateKey)

/**
 * Makes the app's spending keys through the spending key repository, and keeps the private key under the public one,
 * where the keyset's spending wallet finds it.
 */
class AppKeyGenerator internal constructor(private val appPrivateKeyDao: AppPrivateKeyDao, private val spendingKeys: SpendingKeyRepository) {
  suspend fun generateMnemonic(wordCount: WordCountOption): BdkMnemonicImpl =
    withContext(BdkIo.getContext()) { GenerateMnemonicCoroutine(BdkNoOpImpl(), wordCount, null).invoke(this, null) as BdkMnemonicImpl }

  suspend fun generateAppSpendingKeypair(network: BitcoinNetwork): Result<AppSpendingKeypair, Throwable> =
    when (val keypair = spendingKeys.fetchSpendingKey(network)) {
      is outcome.Success<*, *> -> (keypair.value as AppSpendingKeypair).let { appPrivateKeyDao.storeAppSpendingKeypair(it.publicKey, it.privateKey).map { _ -> it } }
      else -> Err((keypair as outcome.Failure<*, *>).error as Throwable)
    }
}

interface KeysetRepository {
  suspend fun createKeysetWallet(params: CreateKeysetWalletParams): Result<SpendingWallet, Throwable>
}

/** Writes a keyset's 2-of-3 multisig descriptors over the app, hardware and server keys. */
class WalletFactory {
  fun receivingDescriptor(appKey: String, hardwareKey: String, serverKey: String) =
    Descriptor(multisig(0, appKey, hardwareKey, serverKey))

  fun changeDescriptor(appKey: String, hardwareKey: String, serverKey: String) =
    Descriptor(multisig(1, appKey, hardwareKey, serverKey))

  /** The receiving descriptor as the wallet descriptor resolver asks for it: the hardware's key first. */
  fun buildReceiving(hardwareKey: String, appKey: String, serverKey: String) = receivingDescriptor(appKey, hardwareKey, serverKey)

  fun buildChange(hardwareKey: String, appKey: String, serverKey: String) = changeDescriptor(appKey, hardwareKey, serverKey)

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
