// Stands in for the play-services account resolution, telemetry and method-invocation records under renamed names;
// app.result.ParcelCreator reads them.
package accounts

import android.accounts.Account
import android.os.IBinder
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import results.ConnectionInfo

/**
 * Unlike the play-services records they imitate, which are parcelable, these classes implement no
 * Parcelable and only hold their values.
 */
class AccountResponse(val versionCode: Int, val accountAccessor: IBinder?, val connectionResult: ConnectionInfo?, val saveDefaultAccount: Boolean, val isFromCrossClientAuth: Boolean)

class AccountRequest(val versionCode: Int, val account: Account?, val sessionId: Int, val signInAccountHint: GoogleSignInAccount?)

class TelemetryData(val records: ArrayList<*>?, val versionCode: Int)

class InvocationRecord(
    val methodKey: Int,
    val resultStatusCode: Int,
    val connectionResultStatusCode: Int,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val callingModuleId: String?,
    val callingEntryPoint: String?,
    val serviceId: Int,
    val latencyMillis: Int,
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.result.ParcelCreator(27)
    }
}
