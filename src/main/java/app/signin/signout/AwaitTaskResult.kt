/*
 * Turns the sign-in client's sign-out task into a suspending call: a follow-up task is chained,
 * then its outcome is returned at once if already finished, or the coroutine suspends until a
 * completion listener resumes it.
 */
package app.signin.signout

import app.core.DispatchAdapter
import app.tasks.TaskCompletionListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import ok.TaskExecutors
import sj.SignInClient
import su.DirectExecutor

// Signs out, chains the follow-up task and suspends until the combined task completes.
internal suspend fun SignOutManager.awaitTaskResult(): Any? {
    val v = (holder as GoogleClientHolder).client.value as SignInClient
    val t = v.signOut()
    val completed = t.continueWithTask(TaskExecutors.DEFAULT, DispatchAdapter(12, v))
    // An already finished task is read directly, and a stored exception is thrown before
    // cancellation is checked.
    return if (completed.isComplete())
        completed.exception()?.let { err ->
            throw err
        } ?: if (completed.isCanceled) {
            throw CancellationException("Task $completed was cancelled normally.")
        } else {
            completed.result()
        }
    else
        suspendCancellableCoroutine { k ->
            completed.addOnCompleteListener(DirectExecutor.INSTANCE, TaskCompletionListener(1, k))
        }
}
