package app.keypad

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import u5.accountResult

/** The sign-in helpers the drive flows call under this name. */
object KeypadSlotLayout {
    /** The Android account of a signed-in account, or a failure when it names none. */
    fun accountResult(account: GoogleSignInAccount) = account.accountResult()
}
