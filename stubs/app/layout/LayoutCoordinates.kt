// Stands in for the UI toolkit's layout coordinates: turns a local packed offset into a root one.
package app.layout

interface LayoutCoordinates {
  fun transform(offset: Long): Long
}
