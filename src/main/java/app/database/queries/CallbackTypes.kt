package app.database.queries

/** The reachability query under the name its binder reads its two parameters by. */
typealias KeyPairParams = NetworkReachabilityEventQuery

/** The full account queries. */
typealias ShareTokenQueries = TableQueries

/** The social recovery contact queries. */
typealias SupportTicketRepository = TableQueries

/** A query that binds one row id. */
@Suppress("UNCHECKED_CAST")
class QueryHolder(val id: Long, val adapters: ColumnAdapters = ColumnAdapters(TextAdapter<String>({ it }) as adapters.ColumnAdapter<Any?, Any?>))

/** A query that binds one text value. */
class StringHolder(val value: Any?)

/** Which HTTP responses the client retries: server errors (status 500 and up). */
object HttpRetryLambdas {
  @JvmField val shouldRetry: (Any?, Int) -> Boolean = { _, status -> status >= 500 }
}
