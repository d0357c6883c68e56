/*
 * Checks whether the backend for an environment can be reached, returning an error for the offline
 * environment without sending any request.
 */
package app.connectivity

import app.environment.EnvironmentConstants
import app.result2.NetworkError
import app.f8eclient.ApiErrors
import app.f8eclient.F8eConnectivityRepository
import app.f8eclient.F8eConnectivityRepositoryImpl
import app.requests.BackendCalls
import build.wallet.f8e.F8eEnvironment
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

class F8eReachabilityChecker(
    repository: F8eConnectivityRepositoryImpl
) {
  private val repository: F8eConnectivityRepository = repository

  suspend fun checkReachability(environment: F8eEnvironment): Result<Unit, NetworkError> =
      if (environment == EnvironmentConstants.OFFLINE) {
        Err(NetworkError(ApiErrors.OFFLINE_ERROR))
      } else {
        // Any response counts as success: map { } discards the body and leaves Unit, while request
        // errors pass through as Err.
        BackendCalls.runRequest(repository.clientFor(environment, null), F8eEnvironmentLambda(environment)).map { }
      }
}
