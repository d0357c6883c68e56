/*
 * Runs the sign-in launch as a suspending effect over a coroutine scope; each invocation launches
 * once with a null input.
 */
package app.signin.signout

import app.ui.ActivityLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The effect that launches the sign-in once. */
class LaunchSignIn(val launcher: ActivityLauncher, val completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.launch(null)
    }
}
