// Stands in for the UI toolkit's Alignment under a renamed name: it is ui.Alignment.
package v1

typealias c_2 = ui.Alignment
