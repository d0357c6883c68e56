// Stands in for the UI toolkit's node draw scope under a renamed name: its size (packed), its density, and the content drawn first.
package app.nodes

class NodeDrawScope(private val size: Long, private val density: Float, private val content: () -> Unit) : app.drawing.DrawTarget {
  fun drawContent() = content()

  fun density(): Float = density

  fun size(): Long = size
}
