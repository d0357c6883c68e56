// Stands in for the sign-in library's sign-in options: what is asked for; app.result.ParcelCreator reads them.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.os.Parcelable
import com.google.android.gms.common.api.Scope
import extensions.SignInExtension

class GoogleSignInOptions(
    val versionCode: Int,
    val scopes: ArrayList<*>?,
    val account: Account?,
    val idTokenRequested: Boolean,
    val serverAuthCodeRequested: Boolean,
    val forceCodeForRefreshToken: Boolean,
    val serverClientId: String?,
    val hostedDomain: String?,
    val extensions: Map<Int, Any?>,
    val logSessionId: String?,
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.result.ParcelCreator(19)

        /** The extensions by type; null gives none. */
        @JvmStatic
        fun c(extensions: ArrayList<*>?): Map<Int, SignInExtension> =
            extensions.orEmpty().associateBy { (it as SignInExtension).type } as Map<Int, SignInExtension>

        /** The scope of the account's email address. */
        @JvmField
        val s0 = Scope(1, "email")

        /** The light games scope, which the full one (v0) takes in. */
        @JvmField
        val u0 = Scope(1, "https://www.googleapis.com/auth/games_lite")

        @JvmField
        val v0 = Scope(1, "https://www.googleapis.com/auth/games")
    }
}
