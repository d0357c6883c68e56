// Stands in for the UI toolkit's modifier under a renamed name (app.ui.Modifier2): it is the Modifier.
package app.ui

typealias Modifier2 = androidx.compose.ui.Modifier
