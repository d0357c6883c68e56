// Stands in for the UI toolkit's offset packing under a renamed name: it is app.geometry.Position's.
package app.geometry.packing

object OffsetPacking {
  fun pack(x: Float, y: Float): Long = app.geometry.Position.pack(x, y)
}
