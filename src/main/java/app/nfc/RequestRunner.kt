/*
 * Runs a caller's block inside a resource that the mapper opens for the request, passing it
 * through a chain of interceptor factories. The block's value comes back as a Result. Cancellation
 * is rethrown. Any other failure becomes an AppError, and causes that are not AppError are wrapped
 * in a GenericError with code 1.
 */
package app.nfc

import app.auth.ApiService
import app.config.ApiConfig
import app.interceptor.ApiInterceptorFactory
import app.request.RequestState
import app.result.Failure
import app.result.Result
import app.result.Success
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

class RequestRunner(
    private val config: ApiConfig,
    private val session: RequestMapper,
    private val interceptors: List<ApiInterceptorFactory>,
) : RequestHandler {

    override suspend fun execute(
        request: RequestState,
        block: suspend (AutoCloseable, ApiService) -> Any?,
    ): Result<Any?, AppError> {
        val outcome = runScope(request, block)
        // Cancellation has to propagate instead of becoming a Failure, or the catch-all in
        // runScope would swallow coroutine cancellation.
        when (outcome) {
            is Success -> Unit
            is Failure -> if (outcome.error is CancellationException) throw outcome.error
        }
        return when (outcome) {
            is Success -> outcome
            is Failure -> {
                val cause = outcome.error
                Failure(
                    cause as? AppError ?: GenericError(
                        1,
                        cause.message ?: "Cause unknown",
                        cause.cause,
                    )
                )
            }
        }
    }

    private suspend fun runScope(
        request: RequestState,
        block: suspend (AutoCloseable, ApiService) -> Any?,
    ): Result<Any?, Throwable> =
        try {
            Success(
                session.toRequest(request).use { resource ->
                    // The innermost handler hands the block's result over; interceptors wrap around it.
                    val deferred = CompletableDeferred<Any?>()
                    val completion: suspend (AutoCloseable, ApiService) -> Unit = { closeable, service ->
                        deferred.complete(block(closeable, service))
                    }
                    // Each factory wraps the handler built so far, so the last factory in the list
                    // ends up outermost. With an empty list the completion runs directly.
                    val processor = interceptors.fold(completion) { acc, next -> next(acc) }
                    val target = if (request.useSecondary) config.secondary else config.primary
                    processor(resource, target)
                    // This waits for the innermost handler to run. If an interceptor never calls
                    // down the chain, it stays suspended until cancelled.
                    deferred.await()
                }
            )
        } catch (cause: Throwable) {
            Failure(cause)
        }
}
