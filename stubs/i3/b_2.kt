// Stands in for the UI toolkit's density under a shrunk name: it is androidx.compose.ui.unit.Density.
package i3

typealias b_2 = androidx.compose.ui.unit.Density
