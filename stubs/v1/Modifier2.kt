// Stands in for the UI toolkit's Modifier under another renamed name in v1.
package v1

typealias Modifier2 = androidx.compose.ui.Modifier
