package app.connectivity

import app.network.RequestScope
import app.requests.BackendCalls
import app.result2.NetworkError
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

/** Tells whether the internet can be reached: runs the probe on client, which records the reachability. */
class InternetReachabilityChecker(private val client: RequestScope, private val probe: GoogleConnectivityProbe) {
  suspend fun checkReachability(): Result<Unit, NetworkError> = BackendCalls.runRequest(client, probe).map { }
}
