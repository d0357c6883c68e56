// Stands in for the sign-in library's options extension: its version, type and bundle; app.result.ParcelCreator reads it.
package extensions

import android.os.Bundle
import android.os.Parcelable

class SignInExtension(val versionCode: Int, val type: Int, val bundle: Bundle?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.result.ParcelCreator(16)
    }
}
