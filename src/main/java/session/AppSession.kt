package session

import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import i7.AuthKey

/** An auth key rotation under way: the account and the new auth keys it moves to. */
data class AppSession(val accountId: app.account.AccountId, val globalAuthKey: AppGlobalAuthPublicKey, val recoveryAuthKey: AuthKey)
