// Stands in for the UI toolkit's parcelable snapshot states of a float, an int and a long: the value.
package values

class ParcelableFloat(val value: Float)

class ParcelableInt(val value: Int)

class ParcelableLong(val value: Long)
