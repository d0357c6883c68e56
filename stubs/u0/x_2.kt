// Stands in for the UI toolkit's column scope under a renamed name.
package u0

typealias x_2 = androidx.compose.foundation.layout.ColumnScope
