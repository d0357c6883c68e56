// Stands in for the UI toolkit's providable composition local under a renamed name, as a class Java callers can name.
package runtime

class ProvidedLocal(defaultFactory: () -> Any?) : androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory)
