// Stands in for the UI toolkit's layout-node property setter type under a shrunk name.
package e2

typealias f0_2 = (Any?, Any?) -> Unit
