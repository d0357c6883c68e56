// Stands in for the Google sign-in client: signing in with an account makes it the signed-in account of the
// sign-in store (tj.k_2), which the account loader reads; signing out clears it. It also keeps whether access was
// revoked. Its tasks complete on the task executor, as the library's do.
package sj

import android.content.Context
import app.tasks.PendingResult
import app.work.DeferredCall
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import ok.TaskExecutors

class SignInClient(context: Context, private val accountName: String = "account") : DeferredCall {
    private val store = tj.k_2.a(context)

    val signedIn: Boolean
        get() = synchronized(store) { store.b != null }
    var accessRevoked = false
        private set

    /** When set, the sign-out and revoke tasks fail with it. */
    var failure: Exception? = null

    /** Signs in with account, the one the user picks, and gives its signed-in account. */
    fun signIn(account: String = accountName): GoogleSignInAccount {
        val signedInAccount = GoogleSignInAccount(account)
        store.signIn(signedInAccount)
        accessRevoked = false
        return signedInAccount
    }

    fun signOut(): PendingResult = onExecutor {
        store.signIn(null)
        null
    }

    /** The follow-up of a sign-out: revokes the app's access. */
    override fun call(): Any? = onExecutor {
        accessRevoked = true
        null
    }

    /** A task that completes on the task executor with what block gives, or with failure when it is set. */
    private fun onExecutor(block: () -> Any?): PendingResult = PendingResult().also { task ->
        TaskExecutors.DEFAULT.execute {
            val error = failure
            if (error != null) task.settle(null, error, false) else task.settle(block(), null, false)
        }
    }

    /** The options it signs in with: the scopes asked for. */
    var options: com.google.android.gms.auth.api.signin.GoogleSignInOptions? = null
        private set

    constructor(context: Context, options: com.google.android.gms.auth.api.signin.GoogleSignInOptions) : this(context) {
        this.options = options
    }
}
