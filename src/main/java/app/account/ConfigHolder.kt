package app.account

/** The wallet whose credentials are kept, by id. */
data class ConfigHolder(val wallet: Wallet) {
    data class Wallet(val id: String)
}

/** A loaded value under the name credential loading gives it. */
typealias Loaded = loading.Loaded

/** The account a cloud backup is read for. */
typealias BackupAccount = keybox.KeyboxAccount
