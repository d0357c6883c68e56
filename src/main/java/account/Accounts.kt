package account

import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import config.FullAccountConfig
import i7.AuthKey

/** An account of the app on the server. */
sealed class Account {
  abstract val accountId: app.account.AccountId
}

/** A full account: its config and its keybox. */
data class KeyboxAccount(override val accountId: app.account.AccountId, val config: FullAccountConfig, val keybox: Keybox) : Account()

/** An account with a recovery auth key only. */
data class AuthOnlyAccount(override val accountId: app.account.AccountId, val authKey: AuthKey) : Account()

/** A full account's keys: the app's active auth key bundle. */
data class Keybox(val activeAppKeyBundle: AppKeyBundle)

/**
 * The app's auth public keys of a keybox, under the names the setup code reads: spendingKey is the global auth key,
 * authKey the recovery auth key.
 */
data class AppKeyBundle(val spendingKey: AppGlobalAuthPublicKey, val authKey: AuthKey)
