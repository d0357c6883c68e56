package app.support2

import app.chain.BlockTime
import app.money.Amount
import bitcoin.address.BitcoinAddress
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import java.util.concurrent.ConcurrentHashMap

/** Whether a transaction is in a block yet. */
sealed class ConfirmationStatus {
  data class Confirmed(val blockTime: BlockTime) : ConfirmationStatus()

  object Pending : ConfirmationStatus()
}

/**
 * A transaction of a wallet as the app lists it: its address (the wallet's own for one received, else
 * the one paid), amounts, fee, size and confirmation.
 */
data class TransactionInfo(
  val id: String,
  val address: BitcoinAddress?,
  val date: Instant,
  val confirmationStatus: ConfirmationStatus,
  val weight: Long?,
  val vbytes: Long?,
  val fee: Amount?,
  val amount: Amount,
  val receivedAmount: Amount,
  val totalReceived: Boolean,
  val timeStamp: Long,
)

/** When the app first saw each transaction, by its id, kept while the app runs. */
class TimeSource(private val clock: Clock) {
  private val firstSeen = ConcurrentHashMap<String, Instant>()

  /** The time the transaction was first seen: the present, the first time it is asked for. */
  fun now(txid: String): Instant = firstSeen.getOrPut(txid) { clock.now() }

  /** The same time, in seconds since the epoch. */
  fun at(txid: String): Long = now(txid).epochSeconds
}
