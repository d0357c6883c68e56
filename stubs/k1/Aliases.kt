// Stands in for the UI toolkit's composer under its renamed names in k1 (j_2 the interface, z_2 the implementation).
package k1

typealias j_2 = androidx.compose.runtime.Composer
typealias z_2 = androidx.compose.runtime.Composer
