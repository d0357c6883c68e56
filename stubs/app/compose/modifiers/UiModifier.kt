// Stands in for the UI toolkit's modifier under a renamed name (app.compose.modifiers.UiModifier): it is the Modifier.
package app.compose.modifiers

typealias UiModifier = androidx.compose.ui.Modifier
