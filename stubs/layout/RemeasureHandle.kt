// Stands in for the UI toolkit's remeasurement handle under a renamed name.
package layout

interface RemeasureHandle {
  fun forceRemeasure()
}
