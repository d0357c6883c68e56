package app.drive

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope

/**
 * The signed-in account, or null when nobody is signed in; a failure as GoogleAccountError.
 * Runs LoadGoogleAccountAction in the caller's scope.
 */
@Suppress("UNCHECKED_CAST")
suspend fun GoogleAccountProvider.getCurrentAccount(): Result<GoogleAccount?, Throwable> {
    val load = LoadGoogleAccountAction(this, null) as suspend CoroutineScope.() -> Any?
    return when (val result = kotlinx.coroutines.coroutineScope(load)) {
        is outcome.Success<*, *> -> Ok(result.value as GoogleAccount?)
        else -> Err((result as outcome.Failure<*, *>).error as Throwable)
    }
}
