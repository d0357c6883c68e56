// Stands in for the navigation library's saved back-stack entry: the state bundle it was parcelled with.
package saved

import android.os.Bundle
import android.os.Parcel

class SavedEntry(parcel: Parcel) {
    val state: Bundle? = parcel.readBundle(SavedEntry::class.java.classLoader)
}
