// Stands in for the UI toolkit's row scope under a renamed name.
package rows

typealias RowContentScope = androidx.compose.foundation.layout.RowScope
