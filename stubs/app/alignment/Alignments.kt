// Stands in for the UI toolkit's alignments under a renamed name in app.alignment: inert values.
package app.alignment

object Alignments {
  val rowVertical: Any = "Alignment.CenterVertically"
}
