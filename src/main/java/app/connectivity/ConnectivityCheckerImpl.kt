/*
 * Answers connectivity questions from a local database. A null connection reads the latest
 * reachability event, and a given connection runs the DAO update for that type. Both paths return
 * the event timestamp, if there is one, as a Result.
 */
package app.connectivity

import app.api.ConnectivityApi
import app.api.ConnectivityApiImpl
import app.database.QueryResults
import app.scope.ScopeProvider
import build.wallet.availability.NetworkConnection
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.datetime.Instant

class ConnectivityCheckerImpl(
  connectivityApi: ConnectivityApiImpl,
) : ConnectivityChecker {
  private val scope = ScopeProvider.DEFAULT
  private val connectivityApi: ConnectivityApi = connectivityApi
  /**
   * connectivityApi.database() runs only on the first checkConnection call, and its value is
   * reused after that.
   */
  private val lazyProvider = lazy { this.connectivityApi.database() }

  override suspend fun checkConnection(connection: NetworkConnection?): Result<Instant?, Throwable> {
    val dao = lazyProvider.value.connectivityDao
    val factory =
      if (connection == null) {
        dao.getLatestReachabilityEvent()
      } else {
        dao.updateForConnectionType(connection)
      }
    return QueryResults.awaitAsOneOrNullResult(factory).map { it?.timestamp }
  }
}
