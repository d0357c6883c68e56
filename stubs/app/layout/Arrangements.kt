// Stands in for the UI toolkit's arrangements under a renamed name: inert values.
package app.layout

import androidx.compose.ui.unit.Dp

object Arrangements {
  val EVENLY: Any = "SpaceEvenly"

  fun spaced(space: Dp): Any = space
}
