// Stands in for the UI toolkit's integer size under a renamed name: width (high 32 bits) and height packed.
package app.unit

class PackedSize(val packed: Long)
