package u5

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/** The Android account of a signed-in account, or a failure when it names none. */
fun GoogleSignInAccount.accountResult(): outcome.Result<Account, Throwable> =
    C?.let { outcome.Success(Account(it, "com.google")) }
        ?: outcome.Failure(IllegalStateException("Signed-in account has no account name"))
