// Stands in for the UI toolkit's map of composition-local values under a renamed name: a marker type.
package androidx.compose.runtime

interface CompositionLocalState<T>
