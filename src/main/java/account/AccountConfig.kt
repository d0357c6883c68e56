package account

import app.recovery.BitcoinNetwork

/** An account's configuration: the network its wallet works on. */
data class AccountConfig(val network: BitcoinNetwork)
