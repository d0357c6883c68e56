// Stands in for the UI toolkit's modifier: an inert value (no layout or drawing here).
package androidx.compose.ui

interface Modifier {
  infix fun then(other: Modifier): Modifier = this

  companion object : Modifier

  /** A modifier element kept on a layout node. */
  abstract class Node : Modifier
}
