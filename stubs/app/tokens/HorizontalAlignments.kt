// Stands in for the UI toolkit's alignments under a renamed name (E0 centres horizontally); inert values.
package app.tokens

object HorizontalAlignments {
  @JvmField val E0: Any = "Alignment.CenterHorizontally"
}
