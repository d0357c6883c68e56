package app.keys

/** The app's recovery authentication public key. */
data class AppRecoveryAuthKey(val key: String)

/** The app's spending public key of a keyset. */
data class AppSpendingKey(val key: String)
