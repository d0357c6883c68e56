// Stands in for the UI toolkit's composer under its renamed names in runtime.
package runtime

typealias Composer = androidx.compose.runtime.Composer
typealias GroupComposer = androidx.compose.runtime.Composer
typealias Applier<N> = androidx.compose.runtime.Applier<N>
