// Stands in for the UI toolkit's bring-into-view node under a renamed name: its layout coordinates (their packed integer size), if placed.
package app.relocation

class NodeCoordinates(private val size: Long) {
  fun size(): Long = size
}

class BoundsNode(private val coordinates: NodeCoordinates?) {
  fun layoutCoordinates(): NodeCoordinates? = coordinates
}
