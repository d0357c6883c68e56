// Stands in for the UI toolkit's alignment under yet another renamed name: it is ui.Alignment.
package layout

typealias AlignmentValue = ui.Alignment
