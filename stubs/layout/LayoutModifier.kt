// Stands in for the UI toolkit's modifier under another renamed name: it is the stand-in Modifier.
package layout

typealias LayoutModifier = androidx.compose.ui.Modifier
