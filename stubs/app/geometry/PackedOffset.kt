// Stands in for the UI toolkit's offset value under another renamed name: the packed x and y.
package app.geometry

data class PackedOffset(val packedValue: Long)
