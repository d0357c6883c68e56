// Stands in for the versioned-parcelable library's parcel wrapper: the bundle it was parcelled with.
package androidx.versionedparcelable

import android.os.Bundle
import android.os.Parcel

class ParcelImpl(parcel: Parcel) {
    val state: Bundle? = parcel.readBundle(ParcelImpl::class.java.classLoader)
}
