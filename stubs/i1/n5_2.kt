// Stands in for the UI toolkit's material sheet value under a renamed name.
package i1

enum class n5_2 { Hidden, Expanded, PartiallyExpanded }
