// Stands in for the UI toolkit's modifier under another renamed name: it is app.modifier.Modifier2.
package app.compose.modifiers

typealias Modifier2 = app.modifier.Modifier2
