/*
 * Moves the wait for the sign-out task onto the IO dispatcher.
 */
package app.signin.signout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignOutManager.signOutOnIo(): Any? =
    withContext(Dispatchers.IO) {
        awaitTaskResult()
    }
