// Stands in for the UI toolkit's modifier and its companion (the empty modifier) under renamed names: inert values.
package app.modifier

typealias Modifier2 = androidx.compose.ui.Modifier

class ModifierCompanion private constructor() : Modifier2 {
  companion object {
    @JvmField val INSTANCE = ModifierCompanion()
  }
}
