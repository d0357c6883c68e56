package app.account

/** The app's spending key pair under the name SpendingKeyRepository gives it. */
typealias AppSpendingKey = wallet.keyset.AppSpendingKeypair
