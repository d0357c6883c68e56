package app.chain

import kotlinx.datetime.Instant

/** The block that confirmed a transaction: its height and its time. */
data class BlockTime(val height: Long, val timestamp: Instant)
