// Stands in for the UI toolkit's empty modifier under another renamed name: it is app.modifier.ModifierCompanion.
package app.compose.modifiers

typealias ModifierCompanion = app.modifier.ModifierCompanion
