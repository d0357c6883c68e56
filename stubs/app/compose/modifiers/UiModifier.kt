// Stands in for the UI toolkit's modifier under another renamed name: it is androidx.compose.ui.Modifier.
package app.compose.modifiers

typealias UiModifier = androidx.compose.ui.Modifier
