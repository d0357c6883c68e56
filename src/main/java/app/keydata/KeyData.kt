package app.keydata

/** The app's spending public key under the name SpendingKeyRepository gives it. */
typealias PrimaryKey = wallet.keyset.AppSpendingPublicKey

/** The app's spending private key under the name SpendingKeyRepository gives it. */
typealias SecondaryKey = wallet.keyset.AppSpendingPrivateKey
