// Stands in for the list and view libraries' saved states under renamed names: each is the state bundle it was parcelled with.
package states

import android.os.Bundle
import android.os.Parcel

class ViewState(parcel: Parcel) {
    val state: Bundle? = parcel.readBundle(ViewState::class.java.classLoader)
}

class ListState(parcel: Parcel) {
    val state: Bundle? = parcel.readBundle(ListState::class.java.classLoader)
}

class ItemState(parcel: Parcel) {
    val state: Bundle? = parcel.readBundle(ItemState::class.java.classLoader)
}
