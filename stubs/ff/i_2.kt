// Stands in for the UI toolkit's State under a shrunk name: it is the toolkit stand-in's State.
package ff

typealias i_2 = androidx.compose.runtime.State<*>
