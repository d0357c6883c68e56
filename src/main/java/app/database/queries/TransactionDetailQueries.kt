package app.database.queries

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.database.impl.DatabaseImpl
import kotlinx.datetime.Instant

/** The database that transaction bodies receive, under the names its bodies use. */
typealias TransactionDatabase = a6.g_2
typealias TransactionScope = schema.TransactionScope

/** Reads a stored time: column 0 of a transaction's row is its broadcast time, 1 its estimated confirmation time. */
class InstantSelector(private val scope: TransactionScope, private val column: Int) : (SqlCursor) -> Instant {
  override fun invoke(cursor: SqlCursor): Instant = Instant.fromEpochMilliseconds(cursor.getLong(column)!!)
}

/** One transaction's stored times, read through [selector]; [kind] tells the two reads apart. */
class AwaitTransactionQuery(
  private val scope: TransactionScope,
  private val transactionId: String?,
  private val selector: (SqlCursor) -> Any,
  private val kind: Int,
) {
  /** The selected value of the transaction's row; null when there is no row. */
  fun execute(): Any? = (scope as DatabaseImpl).driver.executeQuery(
    -1023446950 + kind,
    "SELECT broadcastTime, estimatedConfirmationTime FROM transactionDetailEntity WHERE transactionId = ?",
    { cursor -> QueryResult.Value(if (cursor.next().value) selector(cursor) else null) },
    1,
  ) { bindString(0, transactionId) }.value
}
