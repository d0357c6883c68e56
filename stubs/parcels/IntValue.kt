// Stands in for the UI toolkit's parcelable state of an int under a renamed name: the value.
package parcels

class IntValue(val value: Int)
