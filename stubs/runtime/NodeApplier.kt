// Stands in for the UI toolkit's node applier under another renamed name: it is the stand-in Applier.
package runtime

typealias NodeApplier = androidx.compose.runtime.Applier<*>
