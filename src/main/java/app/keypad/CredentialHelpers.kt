package app.keypad

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.github.michaelbull.result.fold
import u5.accountResult

/** The sign-in helpers the drive flows call under this name, and the store read that credential loading calls. */
object CredentialHelpers {
    /** The Android account of a signed-in account, or a failure when it names none. */
    fun accountResult(account: GoogleSignInAccount) = account.accountResult()

    /** The text kept under key in store, or null, as the binding scope's result. */
    suspend fun read(store: prefs.Preferences, key: String): outcome.Result<String?, Throwable> =
        layout.TextOverflow.readStore(store, key).fold({ outcome.Success(it) }, { outcome.Failure(it) })
}
