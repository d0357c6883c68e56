package app.connectivity

import app.cash.sqldelight.Query
import app.database.impl.DatabaseImpl
import app.database.queries.NetworkReachabilityEventQueries
import app.database.queries.NetworkReachabilityEventEntity
import app.database.queries.NetworkReachabilityEventMapper
import build.wallet.availability.NetworkConnection
import com.github.michaelbull.result.Result
import kotlinx.datetime.Instant

/** Tells when the app last reached the network. */
interface ConnectivityChecker {
  suspend fun checkConnection(connection: NetworkConnection?): Result<Instant?, Throwable>
}

/** The network reachability events the app recorded, newest first. */
class ConnectivityDao(private val queries: NetworkReachabilityEventQueries) {
  /** The newest event on any connection. */
  fun getLatestReachabilityEvent(): Query<NetworkReachabilityEventEntity> = Query(
    -1, arrayOf("networkReachabilityEventEntity"), queries.driver, "NetworkReachabilityEvent.sq", "getLatestReachabilityEvent",
    "SELECT * FROM networkReachabilityEventEntity\nORDER BY timestamp DESC\nLIMIT 1", NetworkReachabilityEventMapper(queries),
  )

  /** The newest reachable event of [connection]. */
  @Suppress("UNCHECKED_CAST")
  fun updateForConnectionType(connection: NetworkConnection): Query<NetworkReachabilityEventEntity> =
    queries.getMostRecentEventForConnection(connection) as Query<NetworkReachabilityEventEntity>
}

internal val DatabaseImpl.connectivityDao: ConnectivityDao get() = ConnectivityDao(networkReachabilityEventQueries)
