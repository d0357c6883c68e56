// Stands in for the UI toolkit's mutable state and composer under further renamed names: they are androidx.compose.runtime's.
package app.runtime

typealias ValueHolder<T> = androidx.compose.runtime.MutableState<T>
typealias ComposeContext = androidx.compose.runtime.Composer
typealias ComposeContextImpl = androidx.compose.runtime.Composer
