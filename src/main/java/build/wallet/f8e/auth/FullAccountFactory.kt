/*
 * Groups what a recovery restores into one FullAccount value. create forwards its seven arguments
 * unchanged and in order to the data class constructor, so a null credentials argument stays null
 * and nothing is checked.
 */
package build.wallet.f8e.auth

import app.credentials.MnemonicCredentials
import appkey.AppKey
import build.wallet.f8e.F8eEnvironment
import config.FullAccountConfig
import keyset.F8eSpendingKeyset
import wallet.keyset.AppSpendingPrivateKey

/** A full account as recovery restores it on this device. */
data class FullAccount(
  val accountId: app.account.AccountId,
  val config: FullAccountConfig,
  val keyset: F8eSpendingKeyset,
  val environment: F8eEnvironment,
  val appKey: AppKey,
  val appPrivateKey: AppSpendingPrivateKey,
  val credentials: MnemonicCredentials?,
)

/** Makes the full account that a recovery restores. */
class FullAccountFactory {
  /**
   * Called by RecoveryServiceImpl after the private key and credentials have been loaded.
   */
  fun create(
    accountId: app.account.AccountId,
    config: FullAccountConfig,
    keyset: F8eSpendingKeyset,
    environment: F8eEnvironment,
    appKey: AppKey,
    appPrivateKey: AppSpendingPrivateKey,
    credentials: MnemonicCredentials?,
  ) = FullAccount(accountId, config, keyset, environment, appKey, appPrivateKey, credentials)
}
