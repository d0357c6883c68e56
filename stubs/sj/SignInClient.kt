// Stands in for the Google sign-in client: it keeps whether an account is signed in and whether access was revoked.
package sj

import app.tasks.PendingResult
import app.work.DeferredCall

class SignInClient(private val accountName: String = "account") : DeferredCall {
    var signedIn = false
        private set
    var accessRevoked = false
        private set

    /** When set, the sign-out and revoke tasks fail with it. */
    var failure: Exception? = null

    fun signIn(): String {
        signedIn = true
        accessRevoked = false
        return accountName
    }

    fun signOut(): PendingResult {
        failure?.let { return PendingResult.failed(it) }
        signedIn = false
        return PendingResult.succeeded(null)
    }

    /** The follow-up of a sign-out: revokes the app's access. */
    override fun call(): Any? {
        failure?.let { return PendingResult.failed(it) }
        accessRevoked = true
        return PendingResult.succeeded(null)
    }
}
