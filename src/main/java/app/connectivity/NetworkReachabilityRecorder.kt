package app.connectivity

import app.api.ConnectivityApi
import app.network.Reachability
import build.wallet.availability.NetworkConnection
import functions.ClientHandler
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.datetime.Clock

/**
 * Records whether the app reached [connection], as the reachability events that
 * ConnectivityChecker reads. Installed on an HTTP client, it is the send handler that records each
 * call: an answer means the server was reached, an IOException that it was not.
 */
@Suppress("UNCHECKED_CAST")
class NetworkReachabilityRecorder(private val api: ConnectivityApi, private val connection: NetworkConnection) :
  (Any?, Any?, Any?) -> Any?, ClientHandler {
  fun record(reached: Boolean) = api.database().networkReachabilityEventQueries.insertEvent(
    connection, if (reached) Reachability.REACHABLE else Reachability.UNREACHABLE, Clock.System.now(),
  )

  override fun invoke(send: Any?, request: Any?, continuation: Any?): Any? {
    val call: suspend () -> Any? = {
      try {
        suspendCoroutineUninterceptedOrReturn<Any?> { (send as (Any?, Any?) -> Any?)(request, it) }.also { record(true) }
      } catch (e: IOException) {
        record(false)
        throw e
      }
    }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
  }
}
