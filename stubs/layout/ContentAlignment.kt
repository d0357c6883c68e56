// Stands in for the UI toolkit's alignment under another renamed name: it is ui.Alignment.
package layout

typealias ContentAlignment = ui.Alignment
