// Stands in for the UI toolkit's empty modifier under another renamed name: it is app.modifier.ModifierCompanion's.
package app.ui.layout

object ModifierCompanion {
  val instance: androidx.compose.ui.Modifier = app.modifier.ModifierCompanion.INSTANCE
}
