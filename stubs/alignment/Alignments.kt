// Stands in for the UI toolkit's alignments under a renamed name: inert values.
package alignment

import ui.Alignment

object Alignments {
  val horizontalStart: Alignment = object : Alignment {}
  val horizontalCenter: Alignment = object : Alignment {}
  val boxAlignment: Alignment = object : Alignment {}
}
