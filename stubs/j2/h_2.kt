// Stands in for the UI toolkit's layout-node factory type under a shrunk name.
package j2

typealias h_2 = () -> Any
