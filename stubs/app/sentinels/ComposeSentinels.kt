// Stands in for the UI toolkit's empty-slot marker under another renamed name: the composer's own.
package app.sentinels

object ComposeSentinels {
  val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
