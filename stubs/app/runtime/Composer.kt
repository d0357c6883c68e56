// Stands in for the UI toolkit's composer under its renamed names in app.runtime.
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias GroupComposer = androidx.compose.runtime.Composer
typealias GroupComposerImpl = androidx.compose.runtime.Composer
typealias ComposerHandle = androidx.compose.runtime.Composer
