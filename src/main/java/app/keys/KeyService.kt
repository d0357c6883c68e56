package app.keys

import app.recovery.BitcoinNetwork

/** Makes the app's spending keys. */
interface KeyService {
    /** A new account key on network, or the wallet library's error. */
    suspend fun spendingKey(network: BitcoinNetwork): outcome.Result<ExtendedKeys, Throwable>
}

/** An account key as a descriptor writes it with its origin: the extended public key (primary) and private key (secondary). */
data class ExtendedKeys(val primary: String, val secondary: String)
