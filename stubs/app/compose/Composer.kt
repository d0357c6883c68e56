// Stands in for the UI toolkit's composer under its renamed names in app.compose.
package app.compose

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
