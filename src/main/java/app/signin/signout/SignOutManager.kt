/*
 * Handles Google sign-in and sign-out over one shared sign-in client. Sign-in builds an activity
 * contract in composition and routes its result to caller callbacks. Sign-out logs, runs the
 * client's sign-out on IO under a ten-second timeout and maps the outcome to Success or Failure.
 */
package app.signin.signout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import bi.StringConcat
import app.ui.ActivityLauncher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout
import ke.LogTag
import ke.LoggerImpl
import ke.LoggerProvider
import work.SideEffects
import app.processing.ErrorCode
import sj.SignInClient
import t1.ResultCallback
import wp.LogLevels
import zi.Failure
import zi.Result
import zi.Success
import zl.rememberLauncher
import kotlin.time.Duration.Companion.seconds

class SignOutManager(clientHolder: GoogleClientHolder) : CloudSignOut, SignInLauncher {

    /**
     * Stored as the general holder type; both flows cast it back to GoogleClientHolder, which
     * always succeeds because the constructor accepts only that type.
     */
    val holder: SignInClientHolder = clientHolder

    /**
     * Launches the Google sign-in flow; the result is passed on to the given callbacks.
     */
    @Composable
    override fun signIn(
        onSignInSuccess: (Any?) -> Unit,
        onSignInFailure: (Any?) -> Unit
    ) {
        val launch = SignInContract(
            (holder as GoogleClientHolder).client.value as SignInClient,
        )
        // Keyed on both callbacks, so the combined callback is rebuilt only when either one
        // changes, not on every recomposition.
        val decoratedCallback = remember(onSignInSuccess, onSignInFailure) {
            ResultCallback(
                onSignInSuccess,
                onSignInFailure, 4
            )
        }
        val launcher: ActivityLauncher = rememberLauncher(launch, decoratedCallback)
        SideEffects.launchedEffect(
            "launch-sign-in",
            LaunchSignIn(launcher, null)
        )
    }

    /**
     * Returns Success once the task completes, or Failure holding a SignOutException whose message
     * appends the caught throwable to a fixed prefix.
     */
    suspend fun signOut(): Result<Unit> {
        val logger = LoggerProvider.logger
        val level = LogLevels.toLogLevel(ErrorCode.Info)
        // Logs only when the configured minimum severity is at or below Info, so stricter settings
        // skip the message.
        if ((logger.config as LoggerImpl).minSeverity.compareTo(level) <= 0) {
            logger.log(level, LogTag.DEFAULT, "Signing out from Google accounts", null)
        }
        // runCatching catches client failures and the timeout alike; a timeout arrives as a
        // cancellation and is rethrown below rather than wrapped.
        return runCatching {
            withTimeout(10.seconds) { signOutOnIo() }
        }.fold(
            onSuccess = {
                val successLogger = LoggerProvider.logger
                val successLevel = LogLevels.toLogLevel(ErrorCode.Info)
                if ((successLogger.config as LoggerImpl).minSeverity.compareTo(successLevel) <= 0) {
                    successLogger.log(
                        successLevel,
                        LogTag.DEFAULT,
                        "Successfully logged out from Google account and revoked access.",
                        null
                    )
                }
                Success(Unit)
            },
            onFailure = {
                // Cancellation, including a timeout, is passed on to the caller.
                if (it is CancellationException) throw it
                val failureLogger = LoggerProvider.logger
                val failureLevel = LogLevels.toLogLevel(
                    if (it != null) ErrorCode.Error else ErrorCode.Info
                )
                if ((failureLogger.config as LoggerImpl).minSeverity.compareTo(failureLevel) <= 0) {
                    failureLogger.log(
                        failureLevel,
                        LogTag.DEFAULT,
                        "Failed to sign out from Google account.",
                        it
                    )
                }
                Failure(
                    SignOutException(
                        StringConcat.concat("Google Sign Out failed. ", it)
                    )
                )
            }
        )
    }

}
