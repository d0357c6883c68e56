/*
 * Rebuilds a full account during recovery from keys kept on this device. RecoveryServiceImpl first
 * looks up the private key matching the recovery app key, then loads the wallet credentials stored
 * under keyId. It hands both to FullAccountFactory together with the caller's account, keyset,
 * environment and config. The steps run inside a result binding, so the first failure ends the
 * call as an Err carrying an Error.
 */
package build.wallet.f8e.recovery

import account.SomeAccount
import app.account.ConfigHolder
import app.credentials.MnemonicCredentials
import app.http.pipeline.LoadedValue
import app.recovery.AppPrivateKeyDao
import app.recovery.CredentialStore
import appkey.AppKey
import build.wallet.f8e.F8eEnvironment
import build.wallet.f8e.auth.FullAccount
import build.wallet.f8e.auth.FullAccountFactory
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.mapError
import config.FullAccountConfig
import keyset.F8eSpendingKeyset
import wallet.keyset.AppSpendingPublicKey

interface RecoveryService {
  suspend fun recoverAppKeyFromRecovery(
    accountId: SomeAccount,
    recoveryAppKey: AppKey,
    f8eSpendingKeyset: F8eSpendingKeyset,
    keyId: String,
    f8eEnvironment: F8eEnvironment,
    fullAccountFactory: FullAccountFactory,
    fullAccountConfig: FullAccountConfig,
  ): Result<FullAccount, Error>
}

/**
 * Recovers the app's key from what this device keeps: its private key from the database and the
 * wallet's credentials (kept under keyId) from the credentials store.
 */
class RecoveryServiceImpl(private val keys: AppPrivateKeyDao, private val credentials: CredentialStore) : RecoveryService {
  override suspend fun recoverAppKeyFromRecovery(
    accountId: SomeAccount,
    recoveryAppKey: AppKey,
    f8eSpendingKeyset: F8eSpendingKeyset,
    keyId: String,
    f8eEnvironment: F8eEnvironment,
    fullAccountFactory: FullAccountFactory,
    fullAccountConfig: FullAccountConfig,
  ): Result<FullAccount, Error> = coroutineBinding {
    // A read failure becomes an Err with the DAO's error as its cause. A missing key (null)
    // becomes its own Err. Either one ends the binding before the credentials are loaded.
    val privateKey = keys.getAppSpendingPrivateKey(AppSpendingPublicKey(recoveryAppKey.key))
      .mapError { Error("Error reading the app private key", it) }.bind()
      ?: Err(Error("No private key kept for app key ${recoveryAppKey.key}")).bind()
    val loaded = credentials.loadCredentials(ConfigHolder(ConfigHolder.Wallet(keyId)))
    if (loaded is outcome.Failure<*, *>) Err(Error("Error loading credentials", loaded.error as Throwable)).bind()
    // A Success whose value is null gives null credentials, and the account is created without
    // them.
    val mnemonic = ((loaded as outcome.Success<*, *>).value as LoadedValue?)?.value as MnemonicCredentials?
    fullAccountFactory.create(accountId, fullAccountConfig, f8eSpendingKeyset, f8eEnvironment, recoveryAppKey, privateKey, mnemonic)
  }
}
