// Stands in for the UI toolkit's rounded-corner shapes under a renamed name: inert values.
package shapes

object RoundedShapes {
  fun rounded(radius: Int): graphics.Shape = object : graphics.Shape {}
}
