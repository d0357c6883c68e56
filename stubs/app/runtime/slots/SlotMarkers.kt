// Stands in for the UI toolkit's empty-slot marker under a renamed name: the composer's own.
package app.runtime.slots

object SlotMarkers {
  val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
