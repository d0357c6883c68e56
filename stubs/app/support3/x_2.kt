// Stands in for the UI toolkit's column scope under a renamed name.
package app.support3

typealias x_2 = androidx.compose.foundation.layout.ColumnScope
