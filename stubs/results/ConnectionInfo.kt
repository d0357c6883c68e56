// Stands in for the play-services connection result under a renamed name: a status code, parcelled as one int.
package results

import android.os.Parcel
import android.os.Parcelable

class ConnectionInfo(val statusCode: Int) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConnectionInfo> {
            override fun createFromParcel(parcel: Parcel) = ConnectionInfo(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ConnectionInfo>(size)
        }
    }
}
