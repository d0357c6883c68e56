// Stands in for the UI toolkit's composer under its renamed names in k1 (j_2 the interface, z_2 the implementation).
package k1

typealias j_2 = androidx.compose.runtime.Composer
typealias z_2 = androidx.compose.runtime.Composer

/** The toolkit's mutable state under further renamed names (n1_2 is an interface in States.kt, so Java sees it). */
typealias h1_2<T> = runtime.MutableState<T>
