// Stands in for the UI toolkit's modifier companion (the empty modifier) under a renamed name: an inert value.
package app.modifier

class ModifierCompanion private constructor() : androidx.compose.ui.Modifier {
  companion object {
    @JvmField val INSTANCE = ModifierCompanion()
  }
}
