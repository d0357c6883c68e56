// Stands in for the UI toolkit's modifier, its empty form and vertical alignment under renamed names: inert values.
package modifiers

typealias Modifier2 = androidx.compose.ui.Modifier

class EmptyModifier private constructor() : Modifier2 {
  companion object {
    @JvmField val INSTANCE = EmptyModifier()
  }
}

interface VerticalAlignment
