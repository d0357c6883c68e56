// Stands in for the UI toolkit's empty modifier and vertical alignment under renamed names: inert values.
package modifiers

class EmptyModifier private constructor() : androidx.compose.ui.Modifier {
  companion object {
    @JvmField val INSTANCE = EmptyModifier()
  }
}

interface VerticalAlignment
