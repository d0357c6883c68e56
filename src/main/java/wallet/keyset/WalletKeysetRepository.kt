/*
 * Creates spending wallets for keysets. It looks up the app's spending private key by its public
 * key and passes it with the hardware and server keys to the wallet factory, which returns
 * receiving and change descriptors. These are wrapped in a SpendingWalletDescriptor and passed to
 * the wallet store. Every step yields a Result, and coroutineBinding ends at the first Err, so
 * later steps never run after a failure.
 */
package wallet.keyset

import app.processing.ErrorException
import app.recovery.AppPrivateKeyDao
import app.support2.AppLogger
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.toErrorIfNull
import wallet.SpendingWalletDescriptor
import wallet.WalletStore

public class WalletKeysetRepository(
    private val walletStore: WalletStore,
    private val appPrivateKeyDao: AppPrivateKeyDao,
    private val walletFactory: WalletFactory
) : KeysetRepository {

    private suspend fun getAppSpendingPrivateKey(
        publicKey: AppSpendingPublicKey
    ): Result<AppSpendingPrivateKey, Throwable> {
        // A null from the DAO, meaning no stored key, becomes an Err holding
        // IllegalStateException, while an Err from the DAO passes through unchanged.
        return appPrivateKeyDao.getAppSpendingPrivateKey(publicKey)
            .toErrorIfNull {
                IllegalStateException(
                    "App spending private key not found"
                )
            }
    }

    /**
     * Each step's failure is logged with its own message before bind returns it. A missing private
     * key has no cause, so it is logged through a new ErrorException.
     */
    override suspend fun createKeysetWallet(params: CreateKeysetWalletParams): Result<SpendingWallet, Throwable> {
        return coroutineBinding {
            val descriptor = createWalletDescriptor(params).onFailure {
                val cause = it.cause ?: ErrorException(
                    message = "Error creating wallet descriptor for keyset."
                )
                AppLogger.e(cause) {
                    "Error creating wallet descriptor for keyset.. $it"
                }
            }.bind()
            walletStore.getSpendingWallet(descriptor).onFailure {
                val cause = it.cause ?: ErrorException(
                    message = "Error creating wallet for keyset."
                )
                AppLogger.e(cause) {
                    "Error creating wallet for keyset.. $it"
                }
            }.bind()
        }
    }

    private suspend fun createWalletDescriptor(
        params: CreateKeysetWalletParams
    ): Result<SpendingWalletDescriptor, Throwable> {
        return coroutineBinding {
            // If the key is missing or the lookup fails, bind ends the block here and neither
            // factory method is called.
            val appSpendingPrivateKey = getAppSpendingPrivateKey(params.appKey).bind()
            val receivingDescriptor = walletFactory.receivingDescriptor(
                appSpendingPrivateKey.key,
                params.hardwareKey.key,
                params.serverKey.publicKey.key
            )
            // It takes the same three keys in the same order as the receiving descriptor, and only
            // the factory method differs.
            val changeDescriptor = walletFactory.changeDescriptor(
                appSpendingPrivateKey.key,
                params.hardwareKey.key,
                params.serverKey.publicKey.key
            )
            // The arguments are positional, so they must stay in the constructor's order of local
            // id, network type, receiving descriptor and change descriptor.
            SpendingWalletDescriptor(
                params.localId,
                params.networkType,
                receivingDescriptor,
                changeDescriptor
            )
        }
    }
}
