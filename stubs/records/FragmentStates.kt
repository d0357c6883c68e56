// Stands in for the fragment library's saved states under renamed names (fragment, manager, back-stack entry, back stack):
// each is the state bundle it was parcelled with.
package records

import android.os.Bundle
import android.os.Parcel

class StateRecord(parcel: Parcel) {
    val state: Bundle? = parcel.readBundle(StateRecord::class.java.classLoader)
}

class ManagerRecord(parcel: Parcel) {
    val state: Bundle? = parcel.readBundle(ManagerRecord::class.java.classLoader)
}

class EntryRecord(parcel: Parcel) {
    val state: Bundle? = parcel.readBundle(EntryRecord::class.java.classLoader)
}

class Dispatchers(parcel: Parcel) {
    val state: Bundle? = parcel.readBundle(Dispatchers::class.java.classLoader)
}
