package model

import kotlinx.datetime.Instant

/**
 * What a broadcast returns: when it happened and the transaction's id.
 */
data class BroadcastReceipt(val broadcastTime: Instant, val transactionId: String)
